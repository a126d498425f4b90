/* Stand-in for the Bukkit API's org.bukkit.plugin.Plugin. */
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;

public interface Plugin {
    PluginDescriptionFile getDescription();

    File getDataFolder();

    InputStream getResource(String filename);
}
