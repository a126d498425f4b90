/*
 * Stand-in for the Bukkit API's org.bukkit.entity.Player: XP level, op and permissions (op has all), chat and
 * the block it looks at. The permissions set and target are the stand-in console's, to play a player.
 */
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player extends HumanEntity implements CommandSender, OfflinePlayer {
    public final Set<String> permissions = new HashSet<>();
    public Block target;
    private boolean op;
    private int level;

    public Player(String name) { super(name); }

    @Override
    public void sendMessage(String message) { Bukkit.getServer().print("[" + getName() + " chat] " + message); }

    @Override
    public void sendMessage(String[] messages) {
        for (String message : messages) sendMessage(message);
    }

    @Override
    public boolean hasPermission(String name) { return op || permissions.contains(name); }

    public boolean isOp() { return op; }

    public void setOp(boolean value) { op = value; }

    public int getLevel() { return level; }

    public void setLevel(int level) { this.level = level; }

    public Block getTargetBlock(Set<Material> transparent, int maxDistance) { return target; }
}
