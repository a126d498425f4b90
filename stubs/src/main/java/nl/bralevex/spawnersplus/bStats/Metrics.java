/* Stand-in for bStats' Metrics: bStats is an analytics service that can't be reached here, so nothing is sent. */
package nl.bralevex.spawnersplus.bStats;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
    public Metrics(JavaPlugin plugin) {
        Bukkit.getLogger().info("[bStats] Metrics started for " + plugin.getDescription().getName() + " (stand-in: nothing is sent)");
    }
}
