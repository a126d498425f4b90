package nl.bralevex.spawnersplus.events;

import org.bukkit.Location;
import org.bukkit.Particle;

/**
 * Boost and effect of spawners on 1.9 and later, where the effect is a Particle.
 */
public class SpawnerHandler extends SpawnerSpawnHandler
{
	
	@Override
	protected void showEffect(Location location, String name, int count)
	{
		location.getWorld().spawnParticle(Particle.valueOf(name), location, count);
	}
}
