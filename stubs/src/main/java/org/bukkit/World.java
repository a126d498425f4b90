/* Stand-in for the Bukkit API's org.bukkit.World: its blocks, and the mobs, particles and effects it shows. */
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/**
 * Makes blocks on demand; unlike a server, it only prints mobs, particles and effects, and
 * playEffect ignores data.
 */
public class World {
    private final String name;
    private final Map<Location, Block> blocks = new HashMap<>();

    public World(String name) { this.name = name; }

    public String getName() { return name; }

    public Block getBlockAt(int x, int y, int z) {
        Location location = new Location(this, x, y, z);
        if (!blocks.containsKey(location)) blocks.put(location, new Block(location));
        return blocks.get(location);
    }

    public Entity spawnEntity(Location location, EntityType type) {
        Bukkit.getServer().print("A " + type + " spawns at " + location);
        return new Entity(type, location);
    }

    public void spawnParticle(Particle particle, Location location, int count) {
        Bukkit.getServer().print(count + " " + particle + " particles at " + location);
    }

    public void playEffect(Location location, Effect effect, int data) {
        Bukkit.getServer().print("Effect " + effect + " at " + location);
    }
}
