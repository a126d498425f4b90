/* Stand-in for the Bukkit API's org.bukkit.event.block.BlockPlaceEvent: a block placed from an item. */
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends Event {
    private final Block placedBlock;
    private final ItemStack itemInHand;

    public BlockPlaceEvent(Block placedBlock, ItemStack itemInHand) {
        this.placedBlock = placedBlock;
        this.itemInHand = itemInHand;
    }

    public Block getBlockPlaced() { return placedBlock; }

    public ItemStack getItemInHand() { return itemInHand; }
}
