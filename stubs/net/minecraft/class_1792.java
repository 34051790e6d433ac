package net.minecraft;

/** Stand-in for Minecraft's Item and Item.Settings. */
public abstract class class_1792 {
	public final class_1793 settings;

	public class_1792(class_1793 settings) {
		this.settings = settings;
	}

	public abstract class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand);

	public abstract void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot);

	public abstract boolean method_7886(class_1799 stack);

	public String toString() {
		return "" + settings.key.value();
	}

	public static class class_1793 {
		public class_5321<class_1792> key;
		public int maxCount = 64;
		public int maxDamage;

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		/**
		 * Only stores the value; Minecraft's version also sets max stack size to 1.
		 */
		public class_1793 method_7895(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}
	}
}
