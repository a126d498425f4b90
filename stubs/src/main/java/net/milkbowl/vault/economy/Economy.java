/* Stand-in for Vault's net.milkbowl.vault.economy.Economy (Vault is another plugin; the server hands one in). */
package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

public interface Economy {
    double getBalance(OfflinePlayer player);

    EconomyResponse withdrawPlayer(OfflinePlayer player, double amount);
}
