package net.minecraft;

/** Stand-in for Minecraft's Entity. */
public class class_1297 {
	private final class_1937 world;
	final double x, y, z;

	public class_1297(class_1937 world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		// Construction alone adds the entity to the world; Minecraft adds it only when spawned.
		world.entities.add(this);
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public float method_17682() {
		return 1.8F;
	}

	public boolean method_5805() {
		return world.entities.contains(this);
	}

	public double method_5858(class_1297 other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public void method_31472() {
		world.entities.remove(this);
	}

	public class_1937 method_37908() {
		return world;
	}
}
