package net.minecraft;

/** Stand-in for Minecraft's ItemGroups. */
public final class class_7706 {
	/**
	 * The id is built from the field's name, not Minecraft's group id.
	 */
	public static final class_5321<Object> field_40202 = new class_5321<>(class_2960.method_60655("minecraft", "field_40202"));
}
