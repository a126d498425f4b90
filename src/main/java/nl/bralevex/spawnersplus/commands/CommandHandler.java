/*
 * Handles the /spawner command for players. With no arguments it prints a help list; otherwise it
 * picks a branch by the first argument, case-insensitively, and checks that branch's permission
 * node before acting. Level and particle settings go into the "data" config under a key that
 * locationToString builds from the targeted block's world and coordinates, and the config is saved
 * at once. The mob type is written into the block state instead. The give branch builds a named
 * spawner item, and the upgrade branch opens the Spawner GUI for the targeted block.
 */
package nl.bralevex.spawnersplus.commands;

import java.util.Arrays;
import java.util.Set;

import nl.bralevex.spawnersplus.Main;
import nl.bralevex.spawnersplus.Spawner;
import nl.bralevex.spawnersplus.config.ConfigManager;
import nl.bralevex.spawnersplus.config.CostumConfig;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class CommandHandler implements CommandExecutor{

	/**
	 * These fields are read once, when the handler is constructed, so Main.plugin and the
	 * ConfigManager instance must already be set up by then.
	 */
	Plugin _plugin = Main.plugin;
	ConfigManager _configManager = ConfigManager.getInstance();
	CostumConfig _data = _configManager.getConfig("data");
	CostumConfig _config = _configManager.getConfig("settings");
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Senders that are not players match no branch and fall through to return true, so they
		// get no reply.
		if(cmd.getName().equalsIgnoreCase("spawner") && sender instanceof Player){
			Player player = (Player) sender;
			if(args.length==0){
				// The header line calls get(0) on the author list, so the plugin description must
				// name at least one author.
				String[] message = new String[]{
					 " ",
					 ChatColor.DARK_AQUA+""+ChatColor.BOLD+_plugin.getDescription().getName()+" version "+_plugin.getDescription().getVersion()+" by "+_plugin.getDescription().getAuthors().get(0),
					 ChatColor.GOLD+"/spawner upgrade",
					 ChatColor.GRAY+""+ChatColor.ITALIC+"Opens the GUI of the spawner.",
					 ChatColor.GOLD+"/spawner setlevel <level>",
					 ChatColor.GRAY+""+ChatColor.ITALIC+"Sets the level of the spawner.",
					 ChatColor.GOLD+"/spawner setmob <entity>",
					 ChatColor.GRAY+""+ChatColor.ITALIC+"Changes the spawntype of the spawner.",
					 ChatColor.GOLD+"/spawner setparticle <particle>",
					 ChatColor.GRAY+""+ChatColor.ITALIC+"Changes the particle effect of the spawner.",
					 ChatColor.GOLD+"/spawner give <player> <entity> <level>",
					 ChatColor.GRAY+""+ChatColor.ITALIC+"Gives a player a spawner item.",
					 ChatColor.GOLD+"/spawner reload",
					 ChatColor.GRAY+""+ChatColor.ITALIC+"Reloads all the .yml files"};
				player.sendMessage(message);
			}else if(args[0].equalsIgnoreCase("reload")){
				// Reload is the only branch that does not depend on the block the player is
				// looking at.
				if(!(player.hasPermission("spawner.reload"))){
					player.sendMessage(ChatColor.RED+"You don't have permission to use this command.");
				}else{
					_configManager.reload();
					player.sendMessage(ChatColor.GREEN+"SpawnersPlus reload complete");
				}
			}else if(args[0].equalsIgnoreCase("setlevel")){
				if(!(player.hasPermission("spawner.setlevel"))){
					player.sendMessage(ChatColor.RED+"You don't have permission to use this command.");
				}else{
					if(args.length!=2){
						player.sendMessage(ChatColor.RED+"Wrong synatax. /spawner setlevel <level>");
					}else{
						// With a null material set, only air counts as see-through, and the search
						// stops at 15 blocks away; anything other than a spawner there ends in the
						// "look at the spawner" message.
						Block target = player.getTargetBlock((Set<Material>) null, 15);
						CreatureSpawner spawner = null;
						if(target.getState() instanceof CreatureSpawner){spawner = (CreatureSpawner)target.getState();}
						if(spawner!=null){
							try{
								// parseInt runs before set, so a non-number throws before anything
								// is written, and the early return also skips the save.
								_data.getData().set("spawners."+locationToString(target.getLocation())+".level", Integer.parseInt(args[1]));
							}catch(NumberFormatException ex){
								player.sendMessage(ChatColor.RED+args[1]+" is not a number.");
								return true;
							}
							_data.save();
							player.sendMessage(ChatColor.GREEN+"Spawner level set.");
						}else{
							player.sendMessage(ChatColor.RED+"You need to look at the spawner for this command to work.");
						}
					}
				}
			}else if(args[0].equalsIgnoreCase("setparticle")){
				if(!(player.hasPermission("spawner.setparticle"))){
					player.sendMessage(ChatColor.RED+"You don't have permission to use this command.");
				}else{
					// Exactly three arguments are needed; the second value is not checked and is
					// stored as text after the particle name, for example "FLAME 5".
					if(args.length!=3){
						player.sendMessage(ChatColor.RED+"Wrong synatax. /spawner setparticle <particle> <level>");
					}else{
						Block target = player.getTargetBlock((Set<Material>) null, 15);
						CreatureSpawner spawner = null;
						if(target.getState() instanceof CreatureSpawner){spawner = (CreatureSpawner)target.getState();}
						if(spawner!=null){
							Particle particle = null;
							try{
								// Unlike setmob, this name is not upper-cased first, so it must
								// match the enum constant exactly or valueOf throws
								// IllegalArgumentException.
								particle = Particle.valueOf(args[1]);
								_data.getData().set("spawners."+locationToString(target.getLocation())+".effect", particle.name()+" "+args[2]);
								_data.save();
								player.sendMessage(ChatColor.GREEN+"Spawner particle set.");
							}catch(IllegalArgumentException e){
								player.sendMessage(ChatColor.RED+args[1]+" is not a particle.");
							}
						}else{
							player.sendMessage(ChatColor.RED+"You need to look at the spawner for this command to work.");
						}
					}
				}
			}else if(args[0].equalsIgnoreCase("setmob")){
				if(!(player.hasPermission("spawner.setmob"))){
					player.sendMessage(ChatColor.RED+"You don't have permission to use this command.");
				}else{
					if(args.length!=2){
						player.sendMessage(ChatColor.RED+"Wrong synatax. /spawner setmob <entity>");
					}else{
						Block target = player.getTargetBlock((Set<Material>) null, 15);
						CreatureSpawner spawner = null;
						if(target.getState() instanceof CreatureSpawner){spawner = (CreatureSpawner)target.getState();}
						if(spawner!=null){
							try{
								// The new type lives only in the BlockState snapshot until
								// update() writes it back to the world; nothing is stored in the
								// data config for this change.
								spawner.setSpawnedType(EntityType.valueOf(args[1].toUpperCase()));
								spawner.update();
								player.sendMessage(ChatColor.GREEN+"Spawner mob set.");
							}catch(IllegalArgumentException ex){
								player.sendMessage(ChatColor.RED+args[1]+" is not an entity.");
							}
						}else{
							player.sendMessage(ChatColor.RED+"You need to look at the spawner for this command to work.");
						}
					}
				}
			}else if(args[0].equalsIgnoreCase("upgrade")){
				if(!(player.hasPermission("spawner.gui"))){
					player.sendMessage(ChatColor.RED+"You don't have permission to use this command.");
				}else if(player.getTargetBlock((Set<Material>) null, 15).getState() instanceof CreatureSpawner){
					Spawner gui = new Spawner(player.getTargetBlock((Set<Material>) null, 15));
					gui.show(player);
				}else{
					player.sendMessage(ChatColor.RED+"You need to look at the spawner for this command to work.");
				}
			}else if(args[0].equalsIgnoreCase("give")){
				if(!(player.hasPermission("spawner.give"))){
					player.sendMessage(ChatColor.RED+"You don't have permission to use this command.");
				}else{
					// Fewer than three arguments is an error. Exactly three gives an item with no
					// level lore. With four or more, args[3] is read as the level and any later
					// arguments are ignored.
					if(args.length<3){
						player.sendMessage(ChatColor.RED+"Wrong synatax. /spawner give <player> <entity> <level>");
					}else{
						if(args.length==3){
							EntityType type = null;
							// The name is looked up only among online players; null means no
							// match.
							Player target = Bukkit.getPlayer(args[1]);
							if(target==null){
								player.sendMessage(ChatColor.RED+"Player not found.");return true;
							}
							// The name is upper-cased first, so "cave_spider" resolves to
							// CAVE_SPIDER.
							try{type = EntityType.valueOf(args[2].toUpperCase());
							}catch(IllegalArgumentException ex){
								player.sendMessage(ChatColor.RED+args[2]+" is not an entity.");
								return true;
							}
							
							// Turns e.g. CAVE_SPIDER into "Cave Spider "
							String itemName="";
							for(String subString:type.name().split("_")){
								subString = subString.substring(0, 1).toUpperCase()+subString.substring(1).toLowerCase();
								itemName = itemName+subString+" ";
							}
							
							ItemStack spawner = new ItemStack(Material.MOB_SPAWNER,1);
							ItemMeta meta = spawner.getItemMeta();
							// The RESET prefix comes before the title-cased words, giving for
							// example "Cave Spider Spawner".
							meta.setDisplayName(ChatColor.RESET+itemName+"Spawner");
							spawner.setItemMeta(meta);

							target.getInventory().addItem(spawner);
							return true;
						}else{
							EntityType type = null;
							int level = 0;
							Player target = Bukkit.getPlayer(args[1]);
							if(target==null){
								player.sendMessage(ChatColor.RED+"Player not found.");return true;
							}
							try{type = EntityType.valueOf(args[2].toUpperCase());
							}catch(IllegalArgumentException ex){
								player.sendMessage(ChatColor.RED+args[2]+" is not an entity.");
								return true;
							}
							try{level = Integer.parseInt(args[3]);
							}catch(NumberFormatException ex){
								player.sendMessage(ChatColor.RED+args[3]+" is not a number.");
								return true;
							}
							// Turns e.g. CAVE_SPIDER into "Cave Spider "
							String itemName="";
							for(String subString:type.name().split("_")){
								subString = subString.substring(0, 1).toUpperCase()+subString.substring(1).toLowerCase();
								itemName = itemName+subString+" ";
							}
							
							ItemStack spawner = new ItemStack(Material.MOB_SPAWNER,1);
							ItemMeta meta = spawner.getItemMeta();
							meta.setDisplayName(ChatColor.RESET+itemName+"Spawner");
							// Here the level is carried only as lore text, for example "Level 3".
							// Nothing goes into the data config, because the item has no block
							// location yet.
							meta.setLore(Arrays.asList(ChatColor.RESET+""+ChatColor.DARK_PURPLE+"Level "+level));
							spawner.setItemMeta(meta);

							target.getInventory().addItem(spawner);
							return true;
						}
					}
				}
				
				
			}else{
				// Only an unknown first argument reaches this branch; an empty argument list is
				// handled by the help branch.
				player.sendMessage(ChatColor.RED+"Subcommand not found.");
			}
		}
		// Every path returns true, so Bukkit never prints the command's usage text in reply.
		return true;
	}

	/**
	 * Uses block coordinates, so every point inside one block gives the same key; for example,
	 * world "world" at 10.7, 64.0, -2.3 becomes "world 10 64 -3". That key is put between
	 * "spawners." and a field name such as ".level".
	 */
	private String locationToString(Location location){
		String world = location.getWorld().getName();
		int x = location.getBlockX();
		int y = location.getBlockY();
		int z = location.getBlockZ();
		return world+" "+x+" "+y+" "+z;
	}
}
