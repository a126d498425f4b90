/*
 * Stand-in for the Bukkit API's org.bukkit.Server (the host; no Minecraft server is rebuilt): its version,
 * logger, online players, plugin and services managers and inventories. print() is the stand-in's own: it
 * shows the console user what a player sees or what changes in the world, with colour codes as &-codes.
 */
package org.bukkit;

import java.io.PrintStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public class Server {
    public final Map<String, Player> players = new LinkedHashMap<>();
    private final String version;
    private final PrintStream out;
    private final Logger logger = Logger.getAnonymousLogger();
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();

    public Server(String version, PrintStream out) {
        this.version = version;
        this.out = out;
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            public void publish(LogRecord record) {
                print("[" + record.getLevel() + "] " + record.getMessage());
                if (record.getThrown() != null) record.getThrown().printStackTrace(out);
            }
            public void flush() { out.flush(); }
            public void close() {}
        });
    }

    public void print(String text) { out.println(text.replace(ChatColor.COLOR_CHAR, '&')); }

    public String getBukkitVersion() { return version; }

    public Logger getLogger() { return logger; }

    /** An online player by name, ignoring case, or null. */
    public Player getPlayer(String name) {
        for (Player player : players.values())
            if (player.getName().equalsIgnoreCase(name)) return player;
        return null;
    }

    public Collection<? extends Player> getOnlinePlayers() { return players.values(); }

    public PluginManager getPluginManager() { return pluginManager; }

    public ServicesManager getServicesManager() { return servicesManager; }

    public Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(owner, size, title); }
}
