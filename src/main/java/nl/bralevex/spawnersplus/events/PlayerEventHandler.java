package nl.bralevex.spawnersplus.events;

import nl.bralevex.spawnersplus.Spawner;
import nl.bralevex.spawnersplus.config.ConfigManager;
import nl.bralevex.spawnersplus.config.CostumConfig;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Handles clicks in the spawner GUI and the placing of spawner items made by /spawner give.
 */
public class PlayerEventHandler implements Listener
{
	
	/**
	 * Nothing can be taken out of a spawner GUI: slot 15 upgrades the spawner, slot 22 closes it.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event)
	{
		if(!(event.getInventory().getHolder() instanceof Spawner))
			return;
		
		event.setCancelled(true);
		Player player = (Player) event.getWhoClicked();
		if(event.getRawSlot() == 15)
			((Spawner) event.getInventory().getHolder()).upgrade(player);
		else if(event.getRawSlot() == 22)
			player.closeInventory();
	}
	
	/**
	 * A spawner item named "<Mob> Spawner" sets the placed spawner's mob; its lore "Level N" gives
	 * the spawner level N, with that level's boost and effect.
	 */
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event)
	{
		ItemMeta meta = event.getItemInHand().getItemMeta();
		if(event.getItemInHand().getType() != Material.MOB_SPAWNER || !meta.hasDisplayName())
			return;
		
		String name = ChatColor.stripColor(meta.getDisplayName());
		EntityType type;
		try
		{
			type = EntityType.valueOf(name.replaceAll(" Spawner$", "").trim().replace(' ', '_').toUpperCase());
		}
		catch(IllegalArgumentException ex)
		{
			return; // Not a spawner item of this plugin
		}
		
		Block block = event.getBlockPlaced();
		CreatureSpawner spawner = (CreatureSpawner) block.getState();
		spawner.setSpawnedType(type);
		spawner.update();
		
		String level = meta.hasLore() ? ChatColor.stripColor(meta.getLore().get(0)) : "";
		if(level.matches("Level -?\\d+"))
		{
			int spawnerLevel = Integer.parseInt(level.substring(6));
			FileConfiguration settings = ConfigManager.getInstance().getConfig("settings").getData();
			CostumConfig data = ConfigManager.getInstance().getConfig("data");
			String path = "spawners." + Spawner.locationToString(block.getLocation());
			// The same values as Spawner.upgrade writes for a level
			data.getData().set(path + ".level", spawnerLevel);
			data.getData().set(path + ".boost", settings.getDouble("levels." + spawnerLevel + ".boost"));
			data.getData().set(path + ".effect", settings.getString("levels." + spawnerLevel + ".effect"));
			data.save();
		}
	}
}
