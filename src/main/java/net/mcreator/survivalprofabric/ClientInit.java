/*
 * Declares a client-only entry point whose initializer runs no client-side setup.
 */
package net.mcreator.survivalprofabric;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT) public class ClientInit implements ClientModInitializer {
	public void onInitializeClient() {
	}
}
