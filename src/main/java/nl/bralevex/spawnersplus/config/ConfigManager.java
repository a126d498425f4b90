/*
 * Keeps one shared registry of named YAML configs. Each is built from the plugin's bundled
 * resource of that name plus ".yml", and reload refreshes all of them.
 */
package nl.bralevex.spawnersplus.config;

import java.util.HashMap;

import nl.bralevex.spawnersplus.Main;

import org.bukkit.plugin.Plugin;

public class ConfigManager {

	private static ConfigManager instance = null;
	/**
	 * This is read once when the class initializes, so a later change to Main.plugin is not picked
	 * up here.
	 */
	private static Plugin _plugin = Main.plugin;
	
	HashMap<String, CostumConfig> _configs = new HashMap<>(); 
	
	protected ConfigManager()
	{
	}
	
	public static ConfigManager getInstance()
	{
		if(instance == null)
			instance = new ConfigManager();
		return instance;
	}
	
	public void addConfig( String name )
	{
		// Adding a name that is already present replaces the earlier entry.
		_configs.put(name, new CostumConfig(name + ".yml", _plugin.getResource(name + ".yml"), _plugin));
	}
	
	public CostumConfig getConfig( String name )
	{
		// Returns null for a name that was never added.
		return _configs.get(name);
	}
	
	public void reload()
	{
		for(CostumConfig config : _configs.values())
		{
			config.reload();
		}
	}
}
