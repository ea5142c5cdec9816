// Stand-in for Minecraft's World: blocks by position, and the stacks dropped in it with their positions.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
	public final Map<class_2338, class_2680> blocks = new LinkedHashMap<>();
	public final List<Map.Entry<class_2338, class_1799>> drops = new ArrayList<>();

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2248.AIR.state);
	}

	/**
	 * Plays no break effect, unlike Minecraft.
	 */
	public boolean method_22352(class_2338 pos, boolean drop) {
		class_2680 state = blocks.remove(pos);
		if (state != null && drop)
			class_2248.method_9610(state, this, pos, null);
		return state != null;
	}
}
