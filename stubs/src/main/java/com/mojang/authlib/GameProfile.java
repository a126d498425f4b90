/* Stand-in for Mojang's authlib com.mojang.authlib.GameProfile (it ships with the server): a profile's properties. */
package com.mojang.authlib;

import java.util.UUID;

import com.mojang.authlib.properties.PropertyMap;

public class GameProfile {
    private final PropertyMap properties = new PropertyMap();

    public GameProfile(UUID id, String name) {}

    public PropertyMap getProperties() { return properties; }
}
