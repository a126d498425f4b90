/*
 * Checks the spawner GUI clicks and the placing of given spawner items. It covers upgrades through
 * slot 15 paid with XP or money, per-level upgrade permissions, cancelled and closing clicks, and
 * the data a placed item with a level writes to data.yml.
 */
package nl.bralevex.spawnersplus;

import static nl.bralevex.spawnersplus.Run.SPAWNER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayerEventHandlerTest {

	@TempDir
	File folder;

	@Test
	void upgradePaysWithXpOrMoneyAndRefusesWhatItCannotPay() throws Exception {
		Run run = new Run(folder);
		String out = run.play("/spawner upgrade", "click 15");
		assertTrue(out.contains("Spawner upgraded to level 1!") && out.contains("Spawner Level 1"), out);
		// Steve's XP level drops by the 5-level cost of level 1, so he starts at 30.
		assertEquals(25, run.console.steve.getLevel());
		FileConfiguration data = run.file("data.yml");
		assertEquals(1, data.getInt(SPAWNER + ".level"));
		// Level 1's boost 1.5 and effect "HEART 3" are copied from settings.yml into the spawner's
		// data.
		assertEquals(1.5, data.getDouble(SPAWNER + ".boost"));
		assertEquals("HEART 3", data.getString(SPAWNER + ".effect"));

		// At 9 levels the next upgrade, to level 2 at a cost of 10, is refused and nothing
		// changes.
		assertTrue(run.play("xp 9", "click 15").contains("You need 10.0 XP levels to upgrade this spawner."));
		assertTrue(run.play("/spawner setlevel 3", "/spawner upgrade", "click 15").contains("This spawner is at its max level (3)."));

		run.edit("settings.yml", "UpgradeWithXP: true", "UpgradeWithXP: false");
		// With UpgradeWithXP false, level 1 is paid in money, and 4.99 is one cent short of $5.0.
		assertTrue(run.play("/spawner setlevel 0", "/spawner upgrade", "money 4.99", "click 15").contains("You need $5.0"));
		assertTrue(run.play("money 100", "click 15").contains("Steve pays 5.0 and has 95.0 left"));
		// The money upgrade raised the level to 1 and left the XP level at 9.
		assertEquals(1, run.file("data.yml").getInt(SPAWNER + ".level"));
		assertEquals(9, run.console.steve.getLevel());
	}

	@Test
	void upgradePermissionsReachUpToTheMaxLevel() throws Exception {
		Run run = new Run(folder);
		run.edit("settings.yml", "UpgradePermissions: false", "UpgradePermissions: true");
		// With UpgradePermissions true, spawner.gui and spawner.setlevel alone are not enough:
		// each target level needs its own spawner.upgrade.<level> permission.
		String out = run.play("deop", "perm spawner.gui", "perm spawner.setlevel", "/spawner upgrade", "click 15");
		assertTrue(out.contains("You may not upgrade this spawner to level 1."), out);
		assertTrue(run.play("perm spawner.upgrade.1", "click 15").contains("Spawner upgraded to level 1!"));
		assertTrue(run.play("/spawner setlevel 2", "/spawner upgrade", "click 15").contains("You may not upgrade this spawner to level 3."));
		// Holding spawner.upgrade.3 is enough to go from 2 to 3, although the permission for level
		// 2 was never granted.
		assertTrue(run.play("perm spawner.upgrade.3", "click 15").contains("Spawner upgraded to level 3!"));
	}

	@Test
	void guiClicksAreCancelledAndCloseCloses() throws Exception {
		Run run = new Run(folder);
		String out = run.play("/spawner upgrade", "click 11", "click 22", "click 15");
		// The click on slot 11 is cancelled and leaves the GUI open. Slot 22 closes it, so the
		// later click on 15 finds no inventory and does not upgrade.
		assertTrue(out.contains(String.format("Click on slot 11 cancelled%nSteve closes \"&6&lSpawner Level 0\"%nClick on slot 22 cancelled%n"
				+ "Steve has no inventory open.")), out);
		assertEquals(0, run.file("data.yml").getInt(SPAWNER + ".level"));
	}

	@Test
	void placedSpawnerItemKeepsItsMobAndLevel() throws Exception {
		Run run = new Run(folder);
		String out = run.play("/spawner give Steve cave_spider 2", "look 0 64 0", "place", "/spawner upgrade",
				"/spawner give Steve zombie", "look 1 64 0", "place");
		assertTrue(out.contains("Steve placed MOB_SPAWNER (CAVE_SPIDER) at world 0.0 64.0 0.0") && out.contains("Spawner Level 2"), out);
		assertTrue(out.contains("Steve placed MOB_SPAWNER (ZOMBIE) at world 1.0 64.0 0.0"), out);
		FileConfiguration data = run.file("data.yml");
		// Level 2 takes boost 2.0 and effect "FLAME 5" from settings.yml. The zombie item has no
		// lore, so placing it adds no data.
		assertEquals(2.0, data.getDouble("spawners.world 0 64 0.boost"));
		assertEquals("FLAME 5", data.getString("spawners.world 0 64 0.effect"));
		assertNull(data.get("spawners.world 1 64 0"));
	}
}
