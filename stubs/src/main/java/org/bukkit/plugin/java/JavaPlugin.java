/*
 * Stand-in for the Bukkit API's org.bukkit.plugin.java.JavaPlugin. init() is the stand-in server's part: it
 * hands the plugin its server, plugin.yml and data folder, and makes plugin.yml's commands.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Holds the server, plugin.yml, data folder and declared commands that init hands over.
 */
public abstract class JavaPlugin implements Plugin {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private Server server;
    private PluginDescriptionFile description;
    private File dataFolder;

    public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
        // Unlike Bukkit, plugin.yml must list commands, or this throws.
        for (String name : description.getCommands().keySet()) commands.put(name, new PluginCommand(name));
    }

    public void onEnable() {}

    public Server getServer() { return server; }

    @Override
    public PluginDescriptionFile getDescription() { return description; }

    @Override
    public File getDataFolder() { return dataFolder; }

    @Override
    public InputStream getResource(String filename) { return getClass().getClassLoader().getResourceAsStream(filename); }

    public PluginCommand getCommand(String name) { return commands.get(name.toLowerCase()); }
}
