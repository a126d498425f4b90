/* Stand-in for the Bukkit API's org.bukkit.block.Block: a block's material and, for a spawner, its mob. */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;

public class Block {
    private final Location location;
    private Material type = Material.AIR;
    EntityType spawnedType = EntityType.PIG;

    public Block(Location location) { this.location = location; }

    public Location getLocation() { return location; }

    public Material getType() { return type; }

    /** A new spawner block spawns pigs until its state says otherwise, as on a server. */
    public void setType(Material type) {
        this.type = type;
        spawnedType = EntityType.PIG;
    }

    /** A snapshot: changes to it reach the block only through update(). */
    public BlockState getState() { return type == Material.MOB_SPAWNER ? new CreatureSpawner(this) : new BlockState(this); }

    @Override
    public String toString() { return type + (type == Material.MOB_SPAWNER ? " (" + spawnedType + ")" : "") + " at " + location; }
}
