/* Stand-in for the Bukkit 1.9+ API's org.bukkit.Particle: the particles that settings.yml names. */
package org.bukkit;

public enum Particle { CLOUD, FLAME, HEART, NOTE, PORTAL }
