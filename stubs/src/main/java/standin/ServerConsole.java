/*
 * The stand-in server console: the host's part only. It makes world "world" with a PIG spawner at 10 64 -3,
 * Steve (op, 30 XP levels, 100.0 money, looking at that spawner) and Alex online, and an in-memory economy as
 * Vault would register it; loads the plugin of plugin.yml in its own class loader, as a server does, with the
 * data folder plugins/<name>; enables it; then plays each line typed as what Steve does (see HELP).
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.SpawnerSpawnEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Drives a plugin with no real server: the constructor builds the world, players and economy, then
 * loads and enables the plugin. run turns each typed line into a command, a completion or an event
 * fired through the plugin manager, so the plugin's listeners react. Steve's target block, his
 * open inventory and the balances map carry state from one line to the next.
 */
public class ServerConsole {
    static final String HELP = "Type: /<command> | tab /<command> | look X Y Z | place | click SLOT | spawn"
            + " | xp LEVELS | money AMOUNT | op | deop | perm NODE | quit";

    public final Server server;
    public final World world = new World("world");
    public final Player steve = new Player("Steve");
    public final JavaPlugin plugin;
    private final Map<String, Double> balances = new HashMap<>();

    /** Starts the server with its working directory at folder, printing to out, and enables the plugin. */
    public ServerConsole(File folder, PrintStream out) throws Exception {
        server = new Server(System.getProperty("bukkit.version", "1.12.2-R0.1-SNAPSHOT"), out);
        Bukkit.setServer(server);
        steve.target = world.getBlockAt(10, 64, -3);
        steve.target.setType(Material.MOB_SPAWNER);
        steve.setOp(true);
        steve.setLevel(30);
        balances.put("Steve", 100.0);
        server.players.put("Steve", steve);
        server.players.put("Alex", new Player("Alex"));
        server.getServicesManager().register(Economy.class, new Economy() {
            public double getBalance(OfflinePlayer player) { return balances.getOrDefault(player.getName(), 0.0); }

            public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
                double balance = getBalance(player) - amount;
                balances.put(player.getName(), balance);
                server.print(player.getName() + " pays " + amount + " and has " + balance + " left");
                return new EconomyResponse(amount, balance);
            }
        }, null, ServicePriority.Normal);

        ClassLoader parent = ServerConsole.class.getClassLoader();
        URL yml = parent.getResource("plugin.yml");
        PluginDescriptionFile description = new PluginDescriptionFile(yml.openStream());
        String root = yml.toString().substring(0, yml.toString().length() - "plugin.yml".length());
        // The plugin's own classes come from its own loader, so each server gets them fresh.
        ClassLoader loader = new URLClassLoader(new URL[] { new URL(root) }, parent) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // This reverses Java's usual parent-first lookup: a class found under this root
                // comes from this loader even though the parent could load it too.
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    try {
                        return loaded != null ? loaded : findClass(name);
                    } catch (ClassNotFoundException ex) {
                        return super.loadClass(name, resolve);
                    }
                }
            }
        };
        plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(server, description, new File(folder, "plugins/" + description.getName()));
        server.getLogger().info("Enabling " + description.getName() + " v" + description.getVersion());
        // Unlike a server, no onLoad call comes before onEnable.
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        ServerConsole console = new ServerConsole(new File("."), System.out);
        console.server.print(HELP);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine())
            console.run(line);
    }

    /** Plays one console line as what Steve does. */
    public void run(String line) {
        String[] words = line.trim().split(" +");
        try {
            if (line.startsWith("/") || line.startsWith("tab /")) command(line);
            else if (words[0].equals("look")) {
                steve.target = world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                server.print("Steve looks at " + steve.target);
            } else if (words[0].equals("place")) place();
            else if (words[0].equals("click")) click(Integer.parseInt(words[1]));
            else if (words[0].equals("spawn")) spawn();
            else if (!setSteve(words)) server.print(HELP);
            else server.print("Steve: op " + steve.isOp() + ", XP level " + steve.getLevel() + ", money "
                    + balances.get("Steve") + ", permissions " + steve.permissions);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException ex) {
            server.print(HELP);
        }
    }

    private void command(String line) {
        boolean tab = line.startsWith("tab ");
        String text = line.substring(tab ? 5 : 1);
        String[] words = tab ? text.split(" ", -1) : text.split(" +");
        // A client asks to complete "/spawner" as "/spawner " with one empty argument.
        String[] args = words.length == 1 && tab ? new String[] { "" } : Arrays.copyOfRange(words, 1, words.length);
        PluginCommand command = plugin.getCommand(words[0]);
        try {
            if (command == null) server.print("[Steve chat] Unknown command.");
            else if (tab) server.print("Completions: " + command.tabComplete(steve, words[0], args));
            else command.execute(steve, words[0], args);
        } catch (RuntimeException ex) {
            server.getLogger().log(Level.SEVERE, "Unhandled exception in /" + text, ex);
        }
    }

    /** xp, money, op, deop and perm: false for any other line. */
    private boolean setSteve(String[] words) {
        if (words[0].equals("xp")) steve.setLevel(Integer.parseInt(words[1]));
        else if (words[0].equals("money")) balances.put("Steve", Double.parseDouble(words[1]));
        else if (words[0].equals("op") || words[0].equals("deop")) steve.setOp(words[0].equals("op"));
        else if (words[0].equals("perm")) steve.permissions.add(words[1]);
        else return false;
        return true;
    }

    private void place() {
        // Unlike a server, which places the held item, this takes the first filled slot of Steve's
        // inventory.
        for (int slot = 0; slot < steve.getInventory().getSize(); slot++) {
            ItemStack item = steve.getInventory().getItem(slot);
            if (item != null) {
                steve.getInventory().setItem(slot, null);
                steve.target.setType(item.getType());
                server.getPluginManager().callEvent(new BlockPlaceEvent(steve.target, item));
                server.print("Steve placed " + steve.target);
                return;
            }
        }
        server.print("Steve has no item to place.");
    }

    private void click(int slot) {
        if (steve.getOpenInventory() == null) {
            server.print("Steve has no inventory open.");
            return;
        }
        InventoryClickEvent event = new InventoryClickEvent(steve.getOpenInventory(), slot);
        server.getPluginManager().callEvent(event);
        server.print("Click on slot " + slot + (event.isCancelled() ? " cancelled" : " allowed"));
    }

    private void spawn() {
        if (steve.target.getType() != Material.MOB_SPAWNER) {
            server.print("Steve is not looking at a spawner.");
            return;
        }
        Location at = steve.target.getLocation();
        CreatureSpawner spawner = (CreatureSpawner) steve.target.getState();
        // Unlike a server, which picks random spots around the spawner, the mob always appears one
        // block above it.
        Location above = new Location(world, at.getBlockX(), at.getBlockY() + 1, at.getBlockZ());
        server.getPluginManager().callEvent(new SpawnerSpawnEvent(world.spawnEntity(above, spawner.getSpawnedType()), spawner));
    }
}
