package net.minecraft;

/** Stand-in for Minecraft's MobEntity: its tick only. */
public class class_1308 extends class_1309 {
	public class_1308(class_1937 world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public void method_5773() {
	}
}
