/*
 * Stand-in for the Bukkit API's org.bukkit.inventory.meta.SkullMeta, as a 1.8-1.12 server makes it: the
 * head's texture lives in its private "profile" field, which plugins set by reflection.
 */
package org.bukkit.inventory.meta;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

public class SkullMeta extends ItemMeta {
    private GameProfile profile;

    @Override
    public String toString() {
        Property textures = profile == null ? null : profile.getProperties().get("textures");
        return super.toString() + (textures == null ? "" : " texture "
                + new String(Base64.getDecoder().decode(textures.getValue()), StandardCharsets.UTF_8));
    }
}
