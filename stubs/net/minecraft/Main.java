package net.minecraft;

import java.util.LinkedHashSet;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.ModLoader;

/** Stand-in for the game. */
public final class Main {
	public static void main(String[] args) throws Exception {
		ModLoader.start();
		class_1792 item = ItemGroupEvents.buildEntries(class_7706.field_40202).get(0);
		class_3218 world = new class_3218();
		class_1799 stack = new class_1799(item);
		System.out.println("group field_40202 holds " + item + "\nresult: " + play(world, stack, class_1268.field_5808, args) + "\nstack damage: " + stack.damage
			+ "\n" + world.shown.size() + " sounds and particle bursts: " + new LinkedHashSet<>(world.shown) + "\nblocks: " + world.blocks + "\nmobs left: " + (world.entities.size() - 1));
	}

	/**
	 * No Minecraft counterpart: args[0] "use" uses the item once, and any other value is a tick
	 * count; later args are mob positions.
	 */
	public static class_1269 play(class_1937 world, class_1799 stack, class_1268 hand, String... args) {
		class_1657 player = new class_1657(world, 0.5, 64, 0.5);
		player.hands.put(hand, stack);
		for (int i = 1; i < args.length; i++) {
			String[] at = args[i].split(",");
			new class_1308(world, Double.parseDouble(at[0]), Double.parseDouble(at[1]), Double.parseDouble(at[2]));
		}
		if (args[0].equals("use")) {
			return stack.method_7909().method_7836(world, player, hand);
		}
		world.tick(Integer.parseInt(args[0]));
		return null;
	}
}
