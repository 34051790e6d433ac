/*
 * Registers one item when the class loads and, on mod init, adds it to an existing creative item
 * group. The key is built first and the item is then registered under it, and its settings carry
 * that same key. That order is needed because static fields initialize top to bottom.
 */
package elrirel;

import elrirel.item.MedusaTouchItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MedusaTouch implements ModInitializer {
	/**
	 * Used both as the logger name and as the registry namespace, so the item id is
	 * medusa-touch-u3nz6bih:medusa_touch_u3nz6bih.
	 */
	public static final String MOD_ID = "medusa-touch-u3nz6bih";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * The path is MOD_ID with '-' replaced by '_'. The namespace keeps its hyphens.
	 */
	public static final class_5321<class_1792> MEDUSA_GAZE_ITEM_KEY = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(MOD_ID, MOD_ID.replace('-', '_')));
	/**
	 * Stack limit 1 and durability 64, so with one damage per use it lasts 64 uses.
	 */
	public static final class_1792 MEDUSA_GAZE_ITEM = class_2378.method_39197(class_7923.field_41178, MEDUSA_GAZE_ITEM_KEY,
			new MedusaTouchItem(new class_1792.class_1793().method_63686(MEDUSA_GAZE_ITEM_KEY).method_7889(1).method_7895(64))
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Medusa Touch Mod!");

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
				.register(entries -> {
					entries.method_45421(MEDUSA_GAZE_ITEM);
				});
	}
}
