/*
 * Checks the plugin's config files. They are written into plugins/SpawnersPlus on start, and a
 * value saved in data.yml is read by a second Run on the same folder. /spawner reload picks up
 * edits to the files and needs permission.
 */
package nl.bralevex.spawnersplus;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {

	@TempDir
	File folder;

	@Test
	void configsAreWrittenFromTheJarAndSavedValuesOutliveARestart() throws Exception {
		Run run = new Run(folder);
		for (String name : new String[] { "settings.yml", "data.yml", "language.yml" })
			assertTrue(new File(folder, "plugins/SpawnersPlus/" + name).isFile(), name);
		run.play("/spawner setlevel 2");
		assertTrue(new Run(folder).play("/spawner upgrade").contains("Spawner Level 2"));
	}

	@Test
	void reloadRereadsTheFiles() throws Exception {
		Run run = new Run(folder);
		run.edit("settings.yml", "MaxLevel: 3", "MaxLevel: 1");
		assertTrue(run.play("/spawner reload").contains("SpawnersPlus reload complete"));
		// MaxLevel 1 shows up as the GUI's level limit, 0/1.
		assertTrue(run.play("/spawner upgrade").contains("Level: &e0/1"));
		assertTrue(run.play("deop", "/spawner reload").contains("You don't have permission to use this command."));
	}
}
