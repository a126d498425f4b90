/* Stand-in for the Bukkit 1.7/1.8 API's org.bukkit.Effect: the effects that settings.yml names. */
package org.bukkit;

public enum Effect { CLOUD, FLAME, HEART, NOTE, PORTAL }
