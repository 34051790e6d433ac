package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

/** Stand-in for Fabric API's ItemGroupEvents. */
public final class ItemGroupEvents extends ArrayList<Consumer<ItemGroupEvents.Entries>> {
	private static final Map<class_5321<?>, ItemGroupEvents> EVENTS = new HashMap<>();

	public static ItemGroupEvents modifyEntriesEvent(class_5321<?> group) {
		return EVENTS.computeIfAbsent(group, key -> new ItemGroupEvents());
	}

	/**
	 * No Fabric counterpart: runs the group's listeners, in order, on a fresh list.
	 */
	public static Entries buildEntries(class_5321<?> group) {
		Entries entries = new Entries();
		modifyEntriesEvent(group).forEach(listener -> listener.accept(entries));
		return entries;
	}

	public void register(Consumer<Entries> listener) {
		add(listener);
	}

	public static final class Entries extends ArrayList<class_1792> {
		public void method_45421(class_1792 item) {
			add(item);
		}
	}
}
