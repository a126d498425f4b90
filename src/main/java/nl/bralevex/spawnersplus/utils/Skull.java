package nl.bralevex.spawnersplus.utils;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class Skull {

    /**
     * Returns a player head that shows the skin texture at the given URL. Servers 1.8 to 1.12 read
     * the texture from a GameProfile in the meta's private "profile" field.
     */
    public static ItemStack getCustomSkull(String url) {
        ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        SkullMeta meta = (SkullMeta) skull.getItemMeta();
        String textures = "{\"textures\":{\"SKIN\":{\"url\":\"" + url + "\"}}}";
        GameProfile profile = new GameProfile(UUID.randomUUID(), null);
        profile.getProperties().put("textures", new Property("textures", Base64.getEncoder().encodeToString(textures.getBytes(StandardCharsets.UTF_8))));
        try {
            Field field = meta.getClass().getDeclaredField("profile");
            field.setAccessible(true);
            field.set(meta, profile);
        } catch (ReflectiveOperationException ex) {
            Bukkit.getLogger().warning("[SpawnersPlus] Could not set a head's texture: " + ex);
        }
        skull.setItemMeta(meta);
        return skull;
    }

}
