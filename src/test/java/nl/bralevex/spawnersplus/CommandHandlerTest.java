/*
 * Checks /spawner through the ServerConsole. Each test starts a Run in a fresh temp folder, plays
 * console lines, and searches the printed output or the saved data.yml. Run.SPAWNER is the data
 * path of the spawner at 10 64 -3, which the commands here act on unless a look line points
 * elsewhere.
 */
package nl.bralevex.spawnersplus;

import static nl.bralevex.spawnersplus.Run.SPAWNER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandHandlerTest {

	@TempDir
	File folder;

	@Test
	void helpNamesPluginVersionAndAuthor() throws Exception {
		assertTrue(new Run(folder).play("/spawner").contains("SpawnersPlus version 1.0 by bralevex"));
	}

	@Test
	void setLevelSavesTheLevel() throws Exception {
		Run run = new Run(folder);
		assertTrue(run.play("/spawner setlevel 3").contains("Spawner level set."));
		assertEquals(3, run.file("data.yml").getInt(SPAWNER + ".level"));
	}

	@Test
	void setParticleSavesTheEffect() throws Exception {
		Run run = new Run(folder);
		assertTrue(run.play("/spawner setparticle FLAME 5").contains("Spawner particle set."));
		assertEquals("FLAME 5", run.file("data.yml").getString(SPAWNER + ".effect"));
	}

	@Test
	void setMobChangesTheSpawnersMob() throws Exception {
		// The new mob is checked through what the console prints after looking at 10 64 -3.
		assertTrue(new Run(folder).play("/spawner setmob zombie", "look 10 64 -3").contains("MOB_SPAWNER (ZOMBIE)"));
	}

	@Test
	void giveMakesANamedSpawnerItemWithItsLevel() throws Exception {
		String out = new Run(folder).play("/spawner give Alex cave_spider 3", "/spawner give Steve zombie");
		// The display name is the mob in title case with spaces for underscores, and the level
		// goes in the first lore line, as PlayerEventHandler reads them back. Without a level, no
		// lore is set.
		assertTrue(out.contains("Alex gets MOB_SPAWNER x1 name \"&rCave Spider Spawner\" lore [&r&5Level 3]"), out);
		assertTrue(out.contains("Steve gets MOB_SPAWNER x1 name \"&rZombie Spawner\" lore null"), out);
	}

	@Test
	void commandErrorsChangeNothing() throws Exception {
		Run run = new Run(folder);
		// Each line fails for its own reason: a bad number, an unknown name, a missing argument or
		// subcommand, a look at 0 64 0, which holds no spawner, or a missing permission after
		// deop.
		String out = run.play("/spawner setlevel abc", "/spawner setmob foo", "/spawner setparticle flame 5",
				"/spawner give Nobody pig", "/spawner give Alex pig x", "/spawner setlevel", "/spawner nothing",
				"look 0 64 0", "/spawner setlevel 2", "/spawner upgrade", "look 10 64 -3", "deop", "/spawner setmob pig",
				"/spawner upgrade", "/spawner give Alex pig");
		String[] errors = { "abc is not a number.", "foo is not an entity.", "flame is not a particle.", "Player not found.",
				"x is not a number.", "Wrong synatax. /spawner setlevel <level>", "Subcommand not found." };
		for (String error : errors)
			assertTrue(out.contains(error), error);
		// Two come from setlevel 2 and upgrade while looking at 0 64 0, and three from setmob,
		// upgrade and give after deop.
		assertEquals(2, Run.count(out, "You need to look at the spawner for this command to work."));
		assertEquals(3, Run.count(out, "You don't have permission to use this command."));
		assertEquals(0, Run.count(out, "gets MOB_SPAWNER"));
		// None of the failed commands saved anything, so the spawner's section is still absent.
		assertNull(run.file("data.yml").get(SPAWNER));
	}

	@Test
	void tabCompletesWhatTheCommandTakes() throws Exception {
		String out = new Run(folder).play("tab /spawner se", "tab /spawner setparticle FL", "tab /spawner give A",
				"tab /spawner give Alex cave", "tab /spawner setlevel ");
		// "give Alex cave" completes the mob as give's third argument. "setlevel " has an empty
		// last argument, but setlevel has no list, so it gets no completions.
		assertEquals(String.format("Completions: [setlevel, setmob, setparticle]%nCompletions: [FLAME]%nCompletions: [Alex]%n"
				+ "Completions: [CAVE_SPIDER]%nCompletions: []%n"), out);
	}
}
