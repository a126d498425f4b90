/*
 * Starts the plugin. It logs whether the running version matches the one the updater reports, then
 * starts metrics and SkullDB and publishes itself through the static plugin field. Next it
 * registers the settings, data and language configs, looks up an economy, and wires up the spawner
 * command and event listeners. The spawner listener is chosen by getBukkitVersion, which reduces
 * the server's version string to a short label. The plugin and economy are kept static so other
 * classes can reach them without holding this instance.
 */
package nl.bralevex.spawnersplus;

import net.milkbowl.vault.economy.Economy;

import nl.bralevex.spawnersplus.bStats.Metrics;
import nl.bralevex.spawnersplus.commands.CommandHandler;
import nl.bralevex.spawnersplus.commands.TabCompleteHandler;
import nl.bralevex.spawnersplus.config.ConfigManager;
import nl.bralevex.spawnersplus.events.PlayerEventHandler;
import nl.bralevex.spawnersplus.events.SpawnerHandler;
import nl.bralevex.spawnersplus.events.SpawnerHandler_1_8;
import nl.bralevex.spawnersplus.utils.SkullDB;
import nl.bralevex.spawnersplus.utils.Updater;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    private ConfigManager configManager;

    public static Plugin plugin;

    private static Economy economy;

    public void onEnable() {
        try {
            String newestVersion = Updater.getVersion();
            
            // If fetching the newest version throws, the catch below only logs the error, so
            // enabling continues either way.
            if(!getDescription().getVersion().equals(newestVersion)) {
                Bukkit.getLogger().info("[SpawnersPlus] New version avalible! (Version: " + newestVersion + ")");
            } else {
                Bukkit.getLogger().info("[SpawnersPlus] Plugin up to date! (Version: " + newestVersion + ")");
            }
        } catch (Exception ex) {
            Bukkit.getLogger().severe("[SpawnersPlus] Could not check for updates!");
            ex.printStackTrace();
        }
        
        new Metrics(this);
        new SkullDB();
        // Must be set before ConfigManager is first touched, since its static field copies
        // Main.plugin when the class initializes; moving this below getInstance() would leave that
        // field null.
        plugin = this;

        configManager = ConfigManager.getInstance();
        configManager.addConfig("settings");
        configManager.addConfig("data");
        configManager.addConfig("language");

        // Vault's economy, when a plugin registered one; Spawner upgrades with it when XP is off.
        RegisteredServiceProvider<Economy> registration = getServer().getServicesManager().getRegistration(Economy.class);
        // This stays null when no economy provider is registered, so callers of getEconomy have to
        // handle null.
        economy = registration == null ? null : registration.getProvider();

        getCommand("spawner").setExecutor(new CommandHandler());
        getCommand("spawner").setTabCompleter(new TabCompleteHandler());

        getServer().getPluginManager().registerEvents(new PlayerEventHandler(), this);

        // Servers labelled 1.7 or 1.8 get the older handler and skip SkullDB.enableAll. Any other
        // label, including the empty one, takes the newer path.
        if (getBukkitVersion().equals("1.7") || getBukkitVersion().equals("1.8"))
            getServer().getPluginManager().registerEvents(new SpawnerHandler_1_8(), this);
        else {
            getServer().getPluginManager().registerEvents(new SpawnerHandler(), this);
            SkullDB.enableAll();
        }
    }

    public static Economy getEconomy() {
        return economy;
    }

    /**
     * The checks run in order and the first substring match wins. For example,
     * "1.12.2-R0.1-SNAPSHOT" fails the first five checks and returns "1.12". A string that matches
     * none of them gives an empty string.
     */
    public static String getBukkitVersion() {
        if (Bukkit.getBukkitVersion().contains("1.7")) {
            return "1.7";
        } else if (Bukkit.getBukkitVersion().contains("1.8")) {
            return "1.8";
        } else if (Bukkit.getBukkitVersion().contains("1.9")) {
            return "1.9";
        } else if (Bukkit.getBukkitVersion().contains("1.10")) {
            return "1.10";
        } else if (Bukkit.getBukkitVersion().contains("1.11")) {
            return "1.11";
        } else if (Bukkit.getBukkitVersion().contains("1.12")) {
            return "1.12";
        } else
            return "";
    }

}
