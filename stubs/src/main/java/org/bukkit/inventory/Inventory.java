/* Stand-in for the Bukkit API's org.bukkit.inventory.Inventory: slots of items, a holder and a title. */
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.HumanEntity;

public class Inventory {
    private final InventoryHolder holder;
    private final ItemStack[] items;
    private final String title;

    public Inventory(InventoryHolder holder, int size, String title) {
        this.holder = holder;
        this.items = new ItemStack[size];
        this.title = title;
    }

    public InventoryHolder getHolder() { return holder; }

    public int getSize() { return items.length; }

    public String getTitle() { return title; }

    public ItemStack getItem(int index) { return items[index]; }

    public void setItem(int index, ItemStack item) { items[index] = item; }

    /** Puts each item in the first empty slot; those that find none come back by their argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... added) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < added.length; i++) {
            int slot = 0;
            while (slot < items.length && items[slot] != null) slot++;
            if (slot == items.length) left.put(i, added[i]);
            else items[slot] = added[i];
            if (slot < items.length && holder instanceof HumanEntity)
                Bukkit.getServer().print(((HumanEntity) holder).getName() + " gets " + added[i]);
        }
        return left;
    }
}
