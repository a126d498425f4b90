/* Stand-in for the Bukkit API's org.bukkit.inventory.ItemStack: material, amount, damage and meta. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short damage;
    private ItemMeta meta;

    public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    public Material getType() { return type; }

    /** A head's meta is a SkullMeta, as on a server. */
    public ItemMeta getItemMeta() {
        if (meta == null) meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
        return meta;
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta;
        return true;
    }

    @Override
    public String toString() { return type + (damage != 0 ? ":" + damage : "") + " x" + amount + (meta != null ? " " + meta : ""); }
}
