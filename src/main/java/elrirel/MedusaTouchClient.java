/*
 * Client entry point that only logs a line on client start and registers nothing.
 */
package elrirel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class MedusaTouchClient implements ClientModInitializer {

	@Override
	public void onInitializeClient() {
		MedusaTouch.LOGGER.info("Medusa Touch Mod Client Initializer loaded.");
	}
}
