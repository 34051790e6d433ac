package net.minecraft;

/** Stand-in for Minecraft's Blocks, each block its own state. */
public enum class_2246 {
	AIR, field_10340;

	public class_2246 method_9564() {
		return this;
	}

	public boolean method_45474() {
		return this == AIR;
	}
}
