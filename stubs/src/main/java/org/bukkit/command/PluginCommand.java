/* Stand-in for the Bukkit API's org.bukkit.command.PluginCommand: a plugin.yml command, its executor and completer. */
package org.bukkit.command;

import java.util.List;

/**
 * Unlike Bukkit, execute skips permission checks and usage messages, and tabComplete has no
 * default completion.
 */
public class PluginCommand extends Command {
    private CommandExecutor executor;
    private TabCompleter completer;

    public PluginCommand(String name) { super(name); }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }

    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        return executor.onCommand(sender, this, commandLabel, args);
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return completer.onTabComplete(sender, this, alias, args);
    }
}
