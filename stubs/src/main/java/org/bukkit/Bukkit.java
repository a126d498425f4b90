/* Stand-in for the Bukkit API's org.bukkit.Bukkit: static access to the one running (stand-in) Server. */
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;

public final class Bukkit {
    private static Server server;

    public static Server getServer() { return server; }

    public static void setServer(Server server) { Bukkit.server = server; }

    public static Logger getLogger() { return server.getLogger(); }

    public static String getBukkitVersion() { return server.getBukkitVersion(); }

    public static Player getPlayer(String name) { return server.getPlayer(name); }

    public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
}
