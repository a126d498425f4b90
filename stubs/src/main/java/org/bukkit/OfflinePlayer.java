/* Stand-in for the Bukkit API's org.bukkit.OfflinePlayer, as Vault's Economy takes it. */
package org.bukkit;

public interface OfflinePlayer {
    String getName();
}
