package nl.bralevex.spawnersplus.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * A .yml file in the plugin's data folder, written from the jar's copy when it is missing.
 */
public class CostumConfig {

	private File _file;
	private FileConfiguration _data;
	
	public CostumConfig( String fileName, InputStream defaults, Plugin plugin )
	{
		_file = new File(plugin.getDataFolder(), fileName);
		try(InputStream in = defaults)
		{
			if(!_file.exists())
			{
				_file.getParentFile().mkdirs();
				Files.copy(in, _file.toPath());
			}
		}
		catch(IOException ex)
		{
			Bukkit.getLogger().severe("[SpawnersPlus] Could not write " + _file + ": " + ex);
		}
		reload();
	}
	
	public FileConfiguration getData()
	{
		return _data;
	}
	
	public void save()
	{
		try
		{
			_data.save(_file);
		}
		catch(IOException ex)
		{
			Bukkit.getLogger().severe("[SpawnersPlus] Could not save " + _file + ": " + ex);
		}
	}
	
	/**
	 * Re-reads the file; whoever holds this config sees the new values through getData().
	 */
	public void reload()
	{
		_data = YamlConfiguration.loadConfiguration(_file);
	}
}
