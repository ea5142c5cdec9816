/*
 * Logs a start message on initialization, then runs the procedure loader, which registers the
 * event listeners; LOGGER is the shared logger the procedures warn through.
 */
package net.mcreator.survivalprofabric;

import net.fabricmc.api.ModInitializer;
import net.mcreator.survivalprofabric.init.SurvivalProFabricModProcedures;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SurvivalProFabricMod implements ModInitializer {
	public static final Logger LOGGER = LogManager.getLogger();
	public static final String MODID = "survival_pro_fabric";

	public void onInitialize() {
		LOGGER.info("Initializing SurvivalProFabricMod");

		SurvivalProFabricModProcedures.load();
	}
}
