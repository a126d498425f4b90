/*
 * Offers tab completions for /spawner. The first argument gets the subcommand names. The next
 * argument gets particle names, online player names or entity type names, depending on the
 * subcommand and the argument's position. Every list is then narrowed to the entries that start
 * with the last typed argument, ignoring case.
 */
package nl.bralevex.spawnersplus.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Particle;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

/**
 * Completes what CommandHandler accepts, narrowed to the entries that start with the typed text.
 */
public class TabCompleteHandler implements TabCompleter{

	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {
		List<String> options = new ArrayList<String>();
		if(args.length==1){
			options.addAll(Arrays.asList("upgrade", "setlevel", "setmob", "setparticle", "give", "reload"));
		}else if(args.length==2 && args[0].equalsIgnoreCase("setparticle")){
			for(Particle particle:Particle.values()){options.add(particle.name());}
		}else if(args.length==2 && args[0].equalsIgnoreCase("give")){
			for(Player player:Bukkit.getOnlinePlayers()){options.add(player.getName());}
		}else if((args.length==2 && args[0].equalsIgnoreCase("setmob")) || (args.length==3 && args[0].equalsIgnoreCase("give"))){
			for(EntityType type:EntityType.values()){options.add(type.name());}
		}
		List<String> matches = new ArrayList<String>();
		for(String option:options){
			// Matching ignores case but returns the option as listed, so "cave" gives CAVE_SPIDER.
			// An empty last argument matches every option, yet "setlevel " still returns []
			// because no list is built for setlevel.
			if(option.toLowerCase().startsWith(args[args.length-1].toLowerCase())){matches.add(option);}
		}
		return matches;
	}
}
