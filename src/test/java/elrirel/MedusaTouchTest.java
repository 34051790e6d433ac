/*
 * Loads the mod once through the loader, then checks what it adds to the item group and how its
 * items act on mobs near a player standing at 0.5,64,0.5. Each check reads what the worlds record
 * afterwards: placed blocks, remaining entities, sounds and particles in shown, and stack damage.
 */
package elrirel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.ModLoader;
import net.minecraft.Main;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_7706;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MedusaTouchTest {
	/**
	 * Runs before any test, so the mod's classes load only after the Mixin transformer is
	 * installed.
	 */
	@BeforeAll
	static void load() throws Exception {
		ModLoader.start();
	}

	@Test
	void theLoadedItemPetrifiesTheMobsWithinFiveBlocksOnTheServer() {
		var entries = ItemGroupEvents.buildEntries(class_7706.field_40202);
		assertEquals("[medusa-touch-u3nz6bih:medusa_touch_u3nz6bih]", entries.toString());
		assertEquals(1, entries.get(0).settings.maxCount);
		assertEquals(true, entries.get(0).method_7886(null));
		class_3218 world = new class_3218();
		class_1799 stack = new class_1799(entries.get(0));
		// three mobs in one block: stone there, then above it, then none
		assertEquals(class_1269.field_5812, Main.play(world, stack, class_1268.field_5810, "use", "2.5,64,0.5", "2.2,64,0.9", "2.9,64,0.1", "4.5,64,4.5", "9.5,64,0.5"));
		// The mob at 4.5,64,4.5 is sqrt(32), about 5.66, from the player, and the one at
		// 9.5,64,0.5 is 9 away, so neither leaves a block.
		assertEquals(Set.of(new class_2338(2, 64, 0), new class_2338(2, 65, 0)), world.blocks.keySet());
		Main.play(world, stack, class_1268.field_5810, "use");
		// The client world is separate from world, so it adds nothing to the entity or shown
		// checks below.
		Main.play(new class_1937(true), stack, class_1268.field_5808, "use", "2.5,64,0.5");
		// Across all three uses the stack ends with exactly 1 damage.
		assertEquals(1, stack.damage);
		assertEquals(10, world.shown.size());
		// The first player, the two far mobs and the player added by the second use.
		assertEquals(4, world.entities.size());
	}

	@Test
	void gazePetrifiesOnTheSixtiethTickInARowWithinFiveBlocks() {
		class_3218 world = new class_3218();
		class_1799 stack = new class_1799(MedusaTouch.MEDUSA_GAZE_ITEM);
		// The mob at 6,64,0.5 is 5.5 from the player, beyond five blocks, so it must survive.
		Main.play(world, stack, class_1268.field_5810, "59", "3.5,64,0.5", "6,64,0.5");
		class_1657 player = (class_1657) world.entities.get(0);
		player.hands.clear();
		// One tick with empty hands breaks the run, so the next 59 held ticks make only 59 in a
		// row.
		world.tick(1);
		player.hands.put(class_1268.field_5808, stack);
		world.tick(59);
		assertEquals(118, world.shown.size());
		// This sixtieth held tick in a row turns only the near mob into a block at its position.
		world.tick(1);
		assertEquals(Set.of(new class_2338(3, 64, 0)), world.blocks.keySet());
		// The player and the far mob remain.
		assertEquals(2, world.entities.size());
	}
}
