package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's LivingEntity. */
public class class_1309 extends class_1297 {
	public final Map<class_1268, class_1799> hands = new HashMap<>();

	public class_1309(class_1937 world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public class_1799 method_5998(class_1268 hand) {
		// An empty hand gives a fresh null-item stack, not Minecraft's empty stack.
		return hands.getOrDefault(hand, new class_1799(null));
	}

	public static class_1304 method_56079(class_1268 hand) {
		return class_1304.values()[hand.ordinal()];
	}
}
