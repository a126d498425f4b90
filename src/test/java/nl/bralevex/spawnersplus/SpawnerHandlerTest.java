/*
 * Checks what a spawner spawn does. A spawner with no data spawns only its normal mob. A placed
 * level 2 spawner adds boosted mobs and shows its effect, as particles or, on a 1.8 version, as
 * repeated effects.
 */
package nl.bralevex.spawnersplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpawnerHandlerTest {

	@TempDir
	File folder;

	/**
	 * Gives and places a level 2 pig spawner at 0 64 0, then triggers one spawn.
	 */
	static final String[] LEVEL_2_SPAWNER = { "/spawner give Steve pig 2", "look 0 64 0", "place", "spawn" };

	@Test
	void boostSpawnsExtraMobsAndEffectSpawnsParticles() throws Exception {
		Run run = new Run(folder);
		String out = run.play("spawn");
		assertEquals(1, Run.count(out, "A PIG spawns"), out);
		assertEquals(0, Run.count(out, "particles"), out);

		out = run.play(LEVEL_2_SPAWNER);
		// Boost 2.0 gives an extra of exactly 1.0 with no fraction, so two pigs appear with no
		// randomness.
		assertEquals(2, Run.count(out, "A PIG spawns at world 0.0 65.0 0.0"), out);
		assertTrue(out.contains("5 FLAME particles at world 0.0 64.0 0.0"), out);
		assertTrue(run.play("/spawner setparticle HEART 3", "spawn").contains("3 HEART particles"));
	}

	@Test
	void effectIsPlayedOnOldServers() throws Exception {
		System.setProperty("bukkit.version", "1.8.8-R0.1-SNAPSHOT");
		try {
			String out = new Run(folder).play(LEVEL_2_SPAWNER);
			assertEquals(2, Run.count(out, "A PIG spawns"), out);
			// Instead of one particle call with a count, the effect is played five times, once per
			// count.
			assertEquals(5, Run.count(out, "Effect FLAME at world 0.0 64.0 0.0"), out);
			assertEquals(0, Run.count(out, "particles"), out);
		} finally {
			System.clearProperty("bukkit.version");
		}
	}
}
