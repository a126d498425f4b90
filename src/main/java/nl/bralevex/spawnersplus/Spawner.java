package nl.bralevex.spawnersplus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.milkbowl.vault.economy.Economy;

import nl.bralevex.spawnersplus.config.ConfigManager;
import nl.bralevex.spawnersplus.config.CostumConfig;
import nl.bralevex.spawnersplus.utils.Skull;
import nl.bralevex.spawnersplus.utils.SkullDB;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/**
 * Represents an object that is a spawner.
 */
public class Spawner implements InventoryHolder
{
	
	// Spawner data
	private static HashMap<Location, Spawner> _spawners = new HashMap<>();
	
	Plugin _plugin;
	Inventory _inventory;
	CostumConfig _settings;
	CostumConfig _data;
	FileConfiguration _language;
	ConfigManager _configManager;
	Block _block;
	List<ItemStack> _invItems = new ArrayList<ItemStack>();
	int _spawnerLevel = 0;
	int _maxLevel = 0;
	String _effect = null;
	Boolean _useVaultCurrency;
	Economy _economy;
	
	/**
	 * Constructor for a spawner
	 * @param block the block where the spawner is located
	 */
	public Spawner(Block block)
	{
		_plugin = Main.plugin;
		_settings = ConfigManager.getInstance().getConfig("settings");
		_data = ConfigManager.getInstance().getConfig("data");
			
		_language = ConfigManager.getInstance().getConfig("language").getData();
		_block = block;
		
		// Get max level and if vault should be used
		_maxLevel = _settings.getData().getInt("levels.MaxLevel");
		// Vault is used whenever XP upgrades are turned off in the settings.
		_useVaultCurrency = !_settings.getData().getBoolean("GeneralSettings.UpgradeWithXP");

		// Writes default data before the spawner is indexed, so every spawner in _spawners has a
		// level, boost and effect entry.
		registerSpawner();
		_economy = Main.getEconomy();
		
		// Add the spawner
		_spawners.put(_block.getLocation(), this);
	}
	
	/**
	 * Get the spawner at a given location
	 * @param location
	 * @return the spawner (null if non existent)
	 */
	public static Spawner get(Location location)
	{
		// Return the instance in the list
		return _spawners.get(location);
	}
	
	/**
	 * Adds the new spawner the the config
	 */
	private void registerSpawner()
	{
		// If data for this spawner does not exist
		if(_data.getData().get("spawners." + locationToString(_block.getLocation()) + ".level") == null)
		{
			// Save default values for this spawner
			_data.getData().set("spawners." + locationToString(_block.getLocation()) + ".level", 0);
			_data.getData().set("spawners." + locationToString(_block.getLocation()) + ".boost", 1.0D);
			_data.getData().set("spawners." + locationToString(_block.getLocation()) + ".effect", _settings.getData().getString("levels.0.effect"));
			_data.save();
		}
	}
	
	/**
	 * Parses language text with all the nessesary variables
	 * @param path the path in the language file
	 * @return the parsed text
	 */
	private String parseLanguageText(String path)
    {
    	String spawnType = "";

    	// Foreach word in the spawn type
		for(String s : ((CreatureSpawner)_block.getState()).getSpawnedType().name().split("_"))
		{
			// Make the first letter capital and add it to the spawn type
			s = s.toLowerCase();
			// Capitalises each underscore-separated word, e.g. ZOMBIE_PIGMAN becomes " Zombie
			// Pigman" with a leading space; an empty part between two underscores would throw
			// here.
			s = s.substring(0, 1).toUpperCase() + s.substring(1);
			spawnType += " " + s;
		}

		// Get data from config
		double nextCost = _settings.getData().getDouble("levels." + (_spawnerLevel+1) + ".cost");
		double nextBoost = _settings.getData().getDouble("levels." + (_spawnerLevel+1) + ".boost");
		double currentBoost = _data.getData().getDouble("spawners." + locationToString(_block.getLocation()) + ".boost");
		
		// Get text from file and replace placeholders with information
		String out = _language.getString(path);
		// Order matters: "%cb" must be replaced before "%c", or "%c" would eat part of it.
		out = out.replace("%l", _spawnerLevel + "");
		out = out.replace("%nextl", (_spawnerLevel+1) + "");				
		out = out.replace("%ml", _maxLevel + "");
		out = out.replace("%cb", currentBoost + "");
		out = out.replace("%c", nextCost + "");
		out = out.replace("%b", nextBoost + "");
		out = out.replace("%st", spawnType + "");
		
		// Translate color codes
		out = ChatColor.translateAlternateColorCodes('&', out);
		
		// Return output
    	return out;
    }
	
	/**
	 * Generates the GUI inventory
	 */
	private void createInventory()
	{
		// Get level
		_spawnerLevel = _data.getData().getInt("spawners." + locationToString(_block.getLocation()) + ".level");
		
		// Create new inventory
		_inventory = Bukkit.getServer().createInventory(this, 27, ChatColor.GOLD + "" + ChatColor.BOLD + "Spawner Level " + _spawnerLevel);
		
		// If can be upgraded using xp
		if(_spawnerLevel < _maxLevel && !_useVaultCurrency)
		{
			// Create upgarde item
			ItemStack upgrade = createItem(Material.EXP_BOTTLE, (_spawnerLevel == 0) ? 1:_spawnerLevel, parseLanguageText("GUI_UpgradeTo"), parseLanguageText("GUI_XPCost"), parseLanguageText("GUI_NextBoost"));
			// Slot 15 of the 27-slot (three-row) inventory; the upgrade item's stack size shows
			// the current level, with level 0 shown as 1 because a stack cannot be empty.
			_inventory.setItem(15, upgrade);
		}
		// If can be upgrade using vault
		else if(_spawnerLevel < _maxLevel && _useVaultCurrency)
		{
			// Create upgarde item
			ItemStack upgrade = createItem(Material.EXP_BOTTLE, (_spawnerLevel == 0) ? 1:_spawnerLevel, parseLanguageText("GUI_UpgradeTo"), parseLanguageText("GUI_VaultCost"), parseLanguageText("GUI_NextBoost"));
			_inventory.setItem(15, upgrade);
		}
		// If it cannot be upgraded anymore
		else
		{
			// Create upgarde item
			ItemStack upgrade = createItem(Material.EXP_BOTTLE, (_spawnerLevel == 0) ? 1:_spawnerLevel, parseLanguageText("GUI_MaxLevel"));
			// At or above max level only the max-level text is shown, without cost or boost lines.
			_inventory.setItem(15, upgrade);
		}
		
		// Get and set custom skull
		ItemStack info = createSkull(parseLanguageText("GUI_Info"), SkullDB.getData().get(((CreatureSpawner)_block.getState()).getSpawnedType()), parseLanguageText("GUI_CurrentLevel"), parseLanguageText("GUI_CurrentBoost"), parseLanguageText("GUI_SpawnType"));
		_inventory.setItem(11, info);
		
	    // Create close button
	    ItemStack close = createItem(Material.BARRIER, 1, parseLanguageText("GUI_Close"), "");
	    // Slot 22 is the middle of the bottom row.
	    _inventory.setItem(22, close);
	}
	
	/**
	 * Shows the GUI to a player
	 * @param player the player to show it to
	 */
	public void show(Player player)
	{
		// Create the inventory then open it for the player
		createInventory();
		// The inventory is rebuilt on every call, so level and text always reflect the saved data.
		player.openInventory(_inventory);
	}
	
	/**
	 * Creates an item with a skull the the correct texture
	 * @param name the name of the item
	 * @param url the url to the skincode
	 * @param description the description/lore of the item
	 * @return the item
	 */
	private ItemStack createSkull(String name, String url, String... description)
	{
		// Create base item
		ItemStack stack = Skull.getCustomSkull(url);
		
		// Get the item meta
		ItemMeta meta = stack.getItemMeta();
		
		// Set the item name
		meta.setDisplayName(ChatColor.RESET + "" + ChatColor.GREEN + name);
		meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS); // Hide the potion effect tooltip
		
		// Add the description/lore to the list
		List<String> lore = new ArrayList<String>();
		for(String line : description)
			lore.add(ChatColor.RESET + "" + ChatColor.DARK_PURPLE + line);
		
		// Set the meta to the item
		meta.setLore(lore);
		stack.setItemMeta(meta);
		
		// Return the created item
		return stack;
	}
	
	/**
	 * Creates an item
	 * @param material the type of item
	 * @param amount the amount the items
	 * @param name the name of the item
	 * @param description the description/lore of the item
	 * @return the created item
	 */
	private ItemStack createItem(Material material, int amount, String name, String... description)
	{
		// Create base item
		ItemStack stack = new ItemStack(material, amount);
		
		// Get the item meta
		ItemMeta meta = stack.getItemMeta();
		
		// Set the item name
		meta.setDisplayName(ChatColor.RESET + "" + ChatColor.GREEN + name);
		meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS); // Hide the potion effect tooltip
		
		// Add the description/lore to the list
		List<String> lore = new ArrayList<String>();
		for(String line : description)
			lore.add(ChatColor.RESET + "" + ChatColor.DARK_PURPLE + line);
		
		// Set the meta to the item
		meta.setLore(lore);
		stack.setItemMeta(meta);
		
		// Return the created item
		return stack;
	}
	
	/**
	 * Upgrades the spawner
	 * @param player player upgrading the spawner
	 */
	public void upgrade(Player player)
	{
		// If max level is reached
		if(_spawnerLevel >= _maxLevel)
			player.sendMessage(parseLanguageText("Error_SpawnerMaxLevel")); // Will not upgrade
		else if(!_useVaultCurrency && player.getLevel() < _settings.getData().getInt("levels." + (_spawnerLevel+1) + ".cost"))
			player.sendMessage(parseLanguageText("Error_NotEnoughXP")); // If the player does not have enough xp
		else if(_useVaultCurrency && _economy.getBalance(player) < _settings.getData().getDouble("levels." + (_spawnerLevel+1) + ".cost"))
			player.sendMessage(parseLanguageText("Error_NotEnoughMoney")); // If the player does not have enough vault money
		else
		{
			// Check if the player has upgrade permissions
			boolean hasPermission = (!_settings.getData().getBoolean("GeneralSettings.UpgradePermissions"));
			// Holding any permission from the next level up to max allows the upgrade.
			for(int i = (_spawnerLevel+1); i <= _maxLevel; i++)
				if(player.hasPermission("spawner.upgrade." + i))
					hasPermission = true;
			
			// If player needs permissions to upgrade and is not allowed to
			if(!hasPermission)
				player.sendMessage(parseLanguageText("Error_NoUpgradePermission"));
			else
			{
				// Remove xp or money from player
				if(!_useVaultCurrency)
					player.setLevel(player.getLevel() - _settings.getData().getInt("levels." + (_spawnerLevel+1) + ".cost"));
				else
					_economy.withdrawPlayer(player, _settings.getData().getDouble("levels." + (_spawnerLevel+1) + ".cost"));		
				
				// Save new data to the config file
				_data.getData().set("spawners." + locationToString(_block.getLocation()) + ".level", _spawnerLevel+1);
				// Boost and effect are copied from the level definition, so later changes to a
				// level in the settings do not affect spawners that were already upgraded.
				_data.getData().set("spawners." + locationToString(_block.getLocation()) + ".boost", _settings.getData().getDouble("levels." + (_spawnerLevel+1) + ".boost"));				
				_data.getData().set("spawners." + locationToString(_block.getLocation()) + ".effect", _settings.getData().getString("levels." + (_spawnerLevel+1) + ".effect"));	
				_data.save();
				
				// Send message to player
				player.sendMessage(parseLanguageText("Info_upgraded"));
				
				// Open GUI with updated information
				show(player);
			}
		}
	}
	
	/**
	 * Converts a location to a string to correctly save it in the data file
	 * @param location the location to convert
	 * @return the location as a string
	 */
	public static String locationToString(Location location)
    {
		// Convert coordinate to a string to be added to the spawner data file
    	String world = location.getWorld().getName();
    	int x = location.getBlockX();
    	int y = location.getBlockY();
    	int z = location.getBlockZ();
    	// The key uses block coordinates joined by spaces, e.g. world "world" at (10.7, 64, -3.2)
    	// gives "world 10 64 -4"; negative values round down, not toward zero.
    	return world + " " + x + " " + y + " " + z;
    }

	@Override
	public Inventory getInventory()
	{
		// Null until show() has been called at least once.
		return _inventory;
	}
}
