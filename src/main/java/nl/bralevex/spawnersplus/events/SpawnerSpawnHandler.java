package nl.bralevex.spawnersplus.events;

import java.util.Random;

import nl.bralevex.spawnersplus.Spawner;
import nl.bralevex.spawnersplus.config.ConfigManager;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.SpawnerSpawnEvent;

/**
 * What SpawnerHandler and SpawnerHandler_1_8 share: a spawner with data in data.yml spawns its
 * boost's extra mobs and shows its effect. It names no class of one server version only.
 */
public abstract class SpawnerSpawnHandler implements Listener
{
	
	private Random _random = new Random();
	
	@EventHandler
	public void onSpawnerSpawn(SpawnerSpawnEvent event)
	{
		Location location = event.getSpawner().getLocation();
		FileConfiguration data = ConfigManager.getInstance().getConfig("data").getData();
		String path = "spawners." + Spawner.locationToString(location);
		if(data.get(path) == null)
			return;
		
		// Boost 2.5 gives one extra mob, and a second one half of the time
		double extra = data.getDouble(path + ".boost") - 1;
		int mobs = (int) extra + (_random.nextDouble() < extra - (int) extra ? 1 : 0);
		for(int i = 0; i < mobs; i++)
			location.getWorld().spawnEntity(event.getLocation(), event.getEntityType());
		
		// An effect reads "<NAME> <count>", e.g. "FLAME 5"
		String effect = data.getString(path + ".effect");
		if(effect != null)
		{
			String[] parts = effect.split(" ");
			showEffect(location, parts[0], Integer.parseInt(parts[1]));
		}
	}
	
	/**
	 * Shows count times the particle or effect of that name at the spawner.
	 */
	protected abstract void showEffect(Location location, String name, int count);
}
