/*
 * Checks the upgrade GUI. /spawner upgrade opens a 27-slot inventory for the looked-at spawner
 * with info, upgrade and close items. Their contents follow the spawner's mob, level, max level
 * and XP or money cost. Spawner.get is also checked, through the plugin's class loader.
 */
package nl.bralevex.spawnersplus;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Method;

import nl.bralevex.spawnersplus.utils.SkullDB;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.InventoryHolder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpawnerTest {

	@TempDir
	File folder;

	/**
	 * Builds the texture text the console prints for a mob's head. It wraps the URL that SkullDB
	 * maps to that type in the same JSON that Skull.getCustomSkull encodes.
	 */
	static String texture(EntityType type) {
		new SkullDB();
		return "texture {\"textures\":{\"SKIN\":{\"url\":\"" + SkullDB.getData().get(type) + "\"}}}";
	}

	@Test
	void upgradeOpensTheGuiOfTheLookedAtSpawner() throws Exception {
		Run run = new Run(folder);
		String gui = run.play("/spawner upgrade");
		assertTrue(gui.contains("Steve sees the inventory \"&6&lSpawner Level 0\" (27 slots)"), gui);
		assertTrue(gui.contains("slot 11: SKULL_ITEM:3 x1 name \"&r&aSpawner info\" lore [&r&5&7Level: &e0/3, "
				+ "&r&5&7Boost: &e1.0x, &r&5&7Type:&e Pig] flags [HIDE_POTION_EFFECTS] " + texture(EntityType.PIG)), gui);
		assertTrue(gui.contains("slot 15: EXP_BOTTLE x1 name \"&r&a&aUpgrade to level 1\" lore [&r&5&7Cost: &e5.0 XP levels, "
				+ "&r&5&7Next boost: &e1.5x]"), gui);
		assertTrue(gui.contains("slot 22: BARRIER x1 name \"&r&a&cClose\""), gui);

		// Spawner.get, called as another plugin would, in the plugin's class loader
		Method get = run.console.plugin.getClass().getClassLoader().loadClass(Spawner.class.getName()).getMethod("get", Location.class);
		// The Spawner for the looked-at block holds the same inventory as the GUI Steve has open,
		// while a block with no spawner gives null.
		Object spawner = get.invoke(null, run.console.steve.target.getLocation());
		assertSame(run.console.steve.getOpenInventory().getTopInventory(), ((InventoryHolder) spawner).getInventory());
		assertNull(get.invoke(null, run.console.world.getBlockAt(0, 64, 0).getLocation()));
	}

	@Test
	void guiFollowsMobMaxLevelAndCurrency() throws Exception {
		Run run = new Run(folder);
		String gui = run.play("/spawner setmob zombie", "/spawner setlevel 3", "/spawner upgrade");
		assertTrue(gui.contains(texture(EntityType.ZOMBIE)) && gui.contains("Type:&e Zombie"), gui);
		// At level 3, the max, slot 15 no longer offers an upgrade and its lore is empty.
		assertTrue(gui.contains("slot 15: EXP_BOTTLE x3 name \"&r&a&cMax level (3) reached\" lore []"), gui);
		run.edit("settings.yml", "UpgradeWithXP: true", "UpgradeWithXP: false");
		assertTrue(run.play("/spawner setlevel 0", "/spawner upgrade").contains("Cost: &e$5.0"));
	}
}
