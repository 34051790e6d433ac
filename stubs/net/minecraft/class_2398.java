package net.minecraft;

/** Stand-in for Minecraft's ParticleTypes. */
public enum class_2398 {
	field_11203, field_11204, field_11251
}
