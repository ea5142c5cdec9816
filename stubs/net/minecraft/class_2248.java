// Stand-in for Minecraft's Block: one instance per block id, with its state.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2248 {
	private static final Map<String, class_2248> BLOCKS = new HashMap<>();
	public static final class_2248 AIR = of("minecraft:air");
	public final String id;
	public final class_2680 state = new class_2680(this);

	private class_2248(String id) {
		this.id = id;
	}

	public static class_2248 of(String id) {
		return BLOCKS.computeIfAbsent(id, class_2248::new);
	}

	public static void method_9610(class_2680 state, class_1936 world, class_2338 pos, class_2586 blockEntity) {
		// Unlike Minecraft's loot tables, one stack of the block's own id drops.
		if (world instanceof class_1937 drops && state.method_26204() != AIR)
			drops.drops.add(Map.entry(pos, new class_1799(state.method_26204().id, 1, 0)));
	}
}
