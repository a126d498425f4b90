package nl.bralevex.spawnersplus.events;

import org.bukkit.Effect;
import org.bukkit.Location;

/**
 * Boost and effect of spawners on 1.7 and 1.8, which have no Particle: the effect is an Effect.
 */
public class SpawnerHandler_1_8 extends SpawnerSpawnHandler
{
	
	@Override
	protected void showEffect(Location location, String name, int count)
	{
		for(int i = 0; i < count; i++)
			location.getWorld().playEffect(location, Effect.valueOf(name), 0);
	}
}
