/* Stand-in for the Bukkit API's org.bukkit.event.entity.SpawnerSpawnEvent: a mob spawned by a spawner. */
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's, this event cannot be cancelled and has no getEntity.
 */
public class SpawnerSpawnEvent extends Event {
    private final Entity spawnee;
    private final CreatureSpawner spawner;

    public SpawnerSpawnEvent(Entity spawnee, CreatureSpawner spawner) {
        this.spawnee = spawnee;
        this.spawner = spawner;
    }

    public EntityType getEntityType() { return spawnee.getType(); }

    public Location getLocation() { return spawnee.getLocation(); }

    public CreatureSpawner getSpawner() { return spawner; }
}
