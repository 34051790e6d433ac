package elrirel.mixin;

import java.util.List;

import elrirel.MedusaTouch;

import net.minecraft.class_1268;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin to detect when a player holding the Medusa Touch item is near a mob
 * Adds a stonification timer system - mobs turn to stone after such a player stays nearby for about 3 seconds
 */
@Mixin(class_1308.class)
public class MobEntityMixin {

	/**
	 * Each class_1308 gets its own counter of consecutive ticks with a holder nearby.
	 */
	private int medusaGaze$stonificationTimer = 0;

	/**
	 * This runs at the head of every tick of every class_1308, so the player search repeats per
	 * mob per tick.
	 */
	@Inject(method = "tick", at = @At("HEAD"))
	private void medusaGaze$checkForMedusaTouch(CallbackInfo ci) {
		// Need to cast 'this' to class_1308 to use its methods
		class_1308 mob = (class_1308) (Object) this;

		// When this returns early, the timer keeps its current value.
		if (mob.method_37908().field_9236 || !mob.method_5805()) {
			return;
		}

		// Create a search box around the mob to find nearby players
		class_238 searchBox = new class_238(
			mob.method_23317() - 6, mob.method_23318() - 6, mob.method_23321() - 6,
			mob.method_23317() + 6, mob.method_23318() + 6, mob.method_23321() + 6
		);

		// Get the world from the mob itself
		List<class_1657> nearbyPlayers = mob.method_37908().method_8390(
			class_1657.class,
			searchBox,
			nearbyPlayer -> nearbyPlayer.method_5805() && mob.method_5858(nearbyPlayer) <= 25
		);

		// The search box spans ±6, but only players passing the method_5858 <= 25 filter count.
		boolean hasNearbyMedusaTouch = false;

		// The search stops at the first player holding the item in either hand.
		for (class_1657 player : nearbyPlayers) {
			// Check both hands for the item
			class_1799 mainHand = player.method_5998(class_1268.field_5808);
			class_1799 offHand = player.method_5998(class_1268.field_5810);

			// Only the two hand slots are checked, and the match is by identity against the
			// registered item.
			if (mainHand.method_7909() == MedusaTouch.MEDUSA_GAZE_ITEM || offHand.method_7909() == MedusaTouch.MEDUSA_GAZE_ITEM) {
				hasNearbyMedusaTouch = true;
				break;
			}
		}

		if (hasNearbyMedusaTouch) {
			// Only consecutive ticks count. One tick without a holder sets the counter back to 0.
			medusaGaze$stonificationTimer++;

			// Add petrification particles on the mob
			if (mob.method_37908() instanceof class_3218 serverWorld) {
				// Two particles spawn per tick while a holder stays in range.
				serverWorld.method_65096(class_2398.field_11251,
					mob.method_23317(), mob.method_23318() + mob.method_17682() / 2, mob.method_23321(),
					2, 0.3, 0.3, 0.3, 0.05);
			}

			// After 3 seconds (60 ticks) near the item, turn to stone instantly
			if (medusaGaze$stonificationTimer >= 60) {
				convertToStoneBlock(mob, (class_3218) mob.method_37908());
			}
		} else {
			// Reset timer if no Medusa Touch nearby
			medusaGaze$stonificationTimer = 0;
		}
	}

	// Same conversion logic as in MedusaTouchItem
	private void convertToStoneBlock(class_1308 mob, class_3218 world) {
		// The position is read before method_31472 removes the mob.
		class_2338 mobPos = mob.method_24515();

		world.method_65096(class_2398.field_11203,
			mob.method_23317(), mob.method_23318() + mob.method_17682() / 2, mob.method_23321(),
			20, 0.3, 0.3, 0.3, 0.1);

		world.method_65096(class_2398.field_11204,
			mob.method_23317(), mob.method_23318() + mob.method_17682() / 2, mob.method_23321(),
			15, 0.5, 0.5, 0.5, 0.1);

		mob.method_31472();

		// The mob's own block is tried first, then the one above. If neither passes method_45474,
		// nothing is placed.
		if (world.method_8320(mobPos).method_45474()) {
			world.method_8501(mobPos, class_2246.field_10340.method_9564());
		} else if (world.method_8320(mobPos.method_10084()).method_45474()) {
			world.method_8501(mobPos.method_10084(), class_2246.field_10340.method_9564());
		}

		world.method_43128(null, mobPos.method_10263(), mobPos.method_10264(), mobPos.method_10260(),
			class_3417.field_14574, class_3419.field_15245, 0.8F, 1.0F);
	}
}
