/* Stand-in for the Bukkit API's org.bukkit.entity.HumanEntity: a player's inventory and the inventory it has open. */
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;

public class HumanEntity implements InventoryHolder {
    private final String name;
    private final Inventory inventory = new Inventory(this, 36, "Inventory");
    private InventoryView openInventory;

    public HumanEntity(String name) { this.name = name; }

    public String getName() { return name; }

    @Override
    public Inventory getInventory() { return inventory; }

    /** The view of the inventory opened last, or null when none is open. */
    public InventoryView getOpenInventory() { return openInventory; }

    public InventoryView openInventory(Inventory inventory) {
        openInventory = new InventoryView(this, inventory);
        Bukkit.getServer().print(name + " sees the inventory \"" + inventory.getTitle() + "\" (" + inventory.getSize() + " slots):");
        for (int slot = 0; slot < inventory.getSize(); slot++)
            if (inventory.getItem(slot) != null) Bukkit.getServer().print("  slot " + slot + ": " + inventory.getItem(slot));
        return openInventory;
    }

    public void closeInventory() {
        if (openInventory != null) Bukkit.getServer().print(name + " closes \"" + openInventory.getTopInventory().getTitle() + "\"");
        openInventory = null;
    }
}
