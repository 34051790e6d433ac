package net.minecraft;

/** Stand-in for Minecraft's Box. */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public boolean contains(class_1297 entity) {
		return minX <= entity.method_23317() && entity.method_23317() <= maxX
			&& minY <= entity.method_23318() && entity.method_23318() <= maxY
			&& minZ <= entity.method_23321() && entity.method_23321() <= maxZ;
	}
}
