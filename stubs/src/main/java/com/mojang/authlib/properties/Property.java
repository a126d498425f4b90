/* Stand-in for Mojang's authlib com.mojang.authlib.properties.Property: a named, Base64-encoded value. */
package com.mojang.authlib.properties;

public class Property {
    private final String value;

    public Property(String name, String value) { this.value = value; }

    public String getValue() { return value; }
}
