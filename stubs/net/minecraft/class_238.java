package net.minecraft;

/** Stand-in for Minecraft's Box. */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public boolean contains(class_1297 entity) {
		// Both maxima are inclusive here; Minecraft's box excludes them.
		return minX <= entity.x && entity.x <= maxX
			&& minY <= entity.y && entity.y <= maxY
			&& minZ <= entity.z && entity.z <= maxZ;
	}
}
