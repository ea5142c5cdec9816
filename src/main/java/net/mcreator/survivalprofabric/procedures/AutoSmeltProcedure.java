/*
 * Provides an execute entry point that ignores its dependency map.
 */
package net.mcreator.survivalprofabric.procedures;

import java.util.Map;

public class AutoSmeltProcedure {
	public static void execute(Map<String, Object> dependencies) {
	}
}
