/* Stand-in for the Bukkit 1.12 API's org.bukkit.Material: the materials the plugin and the console use. */
package org.bukkit;

public enum Material { AIR, BARRIER, EXP_BOTTLE, MOB_SPAWNER, SKULL_ITEM }
