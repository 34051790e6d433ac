package net.minecraft;

/** Stand-in for Minecraft's ItemStack. */
public class class_1799 {
	private final class_1792 item;
	public int damage;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public class_1792 method_7909() {
		return item;
	}

	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		// Adds the raw amount; Minecraft also applies enchantments and breaks stacks.
		damage += item.settings.maxDamage > 0 ? amount : 0;
	}
}
