/*
 * Builds each procedure once; only VeinMinerProcedure's constructor registers a listener, so that
 * construction is required.
 */
package net.mcreator.survivalprofabric.init;

import net.mcreator.survivalprofabric.procedures.AutoSmeltProcedure;
import net.mcreator.survivalprofabric.procedures.VeinMinerProcedure;

public class SurvivalProFabricModProcedures {
	public static void load() {
		new AutoSmeltProcedure();
		new VeinMinerProcedure();
	}
}
