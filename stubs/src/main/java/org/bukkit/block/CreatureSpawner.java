/* Stand-in for the Bukkit API's org.bukkit.block.CreatureSpawner: a spawner's state with its mob. */
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public class CreatureSpawner extends BlockState {
    private EntityType spawnedType;

    CreatureSpawner(Block block) {
        super(block);
        spawnedType = block.spawnedType;
    }

    public EntityType getSpawnedType() { return spawnedType; }

    public void setSpawnedType(EntityType creatureType) { spawnedType = creatureType; }

    @Override
    public boolean update() {
        block.spawnedType = spawnedType;
        return true;
    }
}
