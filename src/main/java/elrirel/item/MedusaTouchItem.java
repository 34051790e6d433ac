/*
 * An item whose use on the server removes every living mob within five blocks of the player. Each
 * mob is handed to convertToStoneBlock, which spawns particles, discards the mob and places a
 * block where it stood. When at least one mob is caught, the item also plays a sound and takes one
 * damage. Use always reports success, even when nothing is hit.
 */
package elrirel.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class MedusaTouchItem extends class_1792 {
	/**
	 * Radius in blocks, used for the cube half-width and, squared to 25, for the distance filter.
	 */
	private static final int STONE_RANGE = 5;

	public MedusaTouchItem(class_1792.class_1793 settings) {
		super(settings);
	}

	// For when a player uses the item
	// This activates the Medusa Touch
	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);

		// World changes only happen on the server side; on the client the method skips straight to
		// the result.
		if (!world.field_9236) {
			class_238 searchBox = new class_238(
				user.method_23317() - STONE_RANGE, user.method_23318() - STONE_RANGE, user.method_23321() - STONE_RANGE,
				user.method_23317() + STONE_RANGE, user.method_23318() + STONE_RANGE, user.method_23321() + STONE_RANGE
			);

			List<class_1308> nearbyMobs = world.method_8390(
				class_1308.class,
				searchBox,
				nearby -> nearby.method_5805() && nearby.method_5858(user) <= STONE_RANGE * STONE_RANGE
			);

			// The sound and damage happen once per use, however many mobs were caught.
			if (!nearbyMobs.isEmpty()) {
				for (class_1308 mob : nearbyMobs) {
					convertToStoneBlock(mob, (class_3218) world);
				}

				world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
					class_3417.field_14574,
					class_3419.field_15248,
					1.0F, 0.8F);

				stack.method_7970(1, user, class_1309.method_56079(hand));
			}
		}

		return class_1269.field_5812;
	}

	// Nothing happens while the item sits in an inventory
	@Override
	public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
	}

	// This helper method does the actual conversion
	private void convertToStoneBlock(class_1308 mob, class_3218 world) {
		class_2338 mobPos = mob.method_24515();

		world.method_65096(class_2398.field_11203,
			mob.method_23317(), mob.method_23318() + mob.method_17682() / 2, mob.method_23321(),
			20, 0.3, 0.3, 0.3, 0.1);

		world.method_65096(class_2398.field_11204,
			mob.method_23317(), mob.method_23318() + mob.method_17682() / 2, mob.method_23321(),
			15, 0.5, 0.5, 0.5, 0.1);

		// The mob is removed even if neither block position below can take the block.
		mob.method_31472();

		// Tries the mob's own block, then the one above; if both are occupied, no block is placed.
		if (world.method_8320(mobPos).method_45474()) {
			world.method_8501(mobPos, class_2246.field_10340.method_9564());
		} else if (world.method_8320(mobPos.method_10084()).method_45474()) {
			world.method_8501(mobPos.method_10084(), class_2246.field_10340.method_9564());
		}

		world.method_43128(null, mobPos.method_10263(), mobPos.method_10264(), mobPos.method_10260(),
			class_3417.field_14574,
			class_3419.field_15245,
			0.8F, 1.0F);
	}

	@Override
	public boolean method_7886(class_1799 stack) {
		// Always true, so every stack shows the enchantment glint.
		return true;
	}
}
