package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** Stand-in for Minecraft's World. */
public class class_1937 {
	public final boolean field_9236;
	public final List<class_1297> entities = new ArrayList<>();
	public final Map<class_2338, class_2246> blocks = new HashMap<>();
	public final List<String> shown = new ArrayList<>();

	public class_1937(boolean isClient) {
		field_9236 = isClient;
	}

	/**
	 * Tests the entity's position point against the box; Minecraft's query matches any entity
	 * whose bounding box intersects it.
	 */
	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> box.contains(entity) && predicate.test(entity)).toList();
	}

	public void method_43128(class_1657 player, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
		shown.add(sound + " " + category + " at " + x + " " + y + " " + z);
	}

	public class_2246 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.AIR);
	}

	public void method_8501(class_2338 pos, class_2246 state) {
		blocks.put(pos, state);
	}

	public void tick(int times) {
		for (int i = 0; i < times; i++) {
			for (Object entity : List.copyOf(entities)) {
				if (entity instanceof class_1308 mob) {
					mob.method_5773();
				}
			}
		}
	}
}
