// Stand-in for Fabric API's PlayerBlockBreakEvents: BEFORE is fired before a player breaks a block.
package net.fabricmc.fabric.api.event.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public final class PlayerBlockBreakEvents {
	public static final PlayerBlockBreakEvents BEFORE = new PlayerBlockBreakEvents();
	private final List<Before> listeners = new ArrayList<>();

	public void register(Before listener) {
		listeners.add(listener);
	}

	public Before invoker() {
		return (world, player, pos, state, blockEntity) -> {
			for (Before listener : listeners)
				if (!listener.beforeBlockBreak(world, player, pos, state, blockEntity))
					return false;
			return true;
		};
	}

	public interface Before {
		boolean beforeBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity);
	}
}
