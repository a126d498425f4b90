package nl.bralevex.spawnersplus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import standin.ServerConsole;

/**
 * The stand-in server console with the plugin enabled in a folder, as a user starts it.
 */
class Run {

	static final String SPAWNER = "spawners.world 10 64 -3";

	final ServerConsole console;
	final String started;
	private final File dataFolder;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	Run(File folder) throws Exception {
		console = new ServerConsole(folder, new PrintStream(out, true));
		started = out.toString();
		dataFolder = new File(folder, "plugins/SpawnersPlus");
	}

	/** What the console prints for these lines. */
	String play(String... lines) {
		out.reset();
		for (String line : lines)
			console.run(line);
		return out.toString();
	}

	FileConfiguration file(String name) {
		return YamlConfiguration.loadConfiguration(new File(dataFolder, name));
	}

	/** Edits a file in the data folder, as a server owner does, then reloads. */
	void edit(String name, String from, String to) throws IOException {
		Path path = new File(dataFolder, name).toPath();
		Files.write(path, new String(Files.readAllBytes(path), StandardCharsets.UTF_8).replace(from, to).getBytes(StandardCharsets.UTF_8));
		play("/spawner reload");
	}

	static int count(String text, String part) {
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}
}
