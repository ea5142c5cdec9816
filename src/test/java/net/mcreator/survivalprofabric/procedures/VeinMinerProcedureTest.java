/*
 * Checks the mod's vein mining through the stub game. Each test lays blocks along x at y=64, z=0
 * and has a player holding an iron pickaxe (maximum damage 250) break one with Main.breakBlock. It
 * then compares the blocks left, the dropped ids and the tool's damage. loadMods registers the
 * mod's listeners once for the class, while JUnit gives each test method its own instance and so a
 * fresh world.
 */
package net.mcreator.survivalprofabric.procedures;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.server.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class VeinMinerProcedureTest {
	private final class_1937 world = new class_1937();

	@BeforeAll
	static void loadMod() throws Exception {
		Main.loadMods();
	}

	/**
	 * Positions one apart in x touch, so x=0 and x=1 join into a vein and x=5 stands apart.
	 */
	private class_2338 put(int x, String block) {
		class_2338 pos = new class_2338(x, 64, 0);
		world.blocks.put(pos, class_2248.of(block).state);
		return pos;
	}

	/**
	 * damage presets the pickaxe's wear out of 250, so 249 leaves one point.
	 */
	private class_1657 player(boolean sneaking, int damage) {
		class_1657 player = new class_1657();
		player.sneaking = sneaking;
		player.mainHand = new class_1799("minecraft:iron_pickaxe", 1, 250);
		player.mainHand.method_7974(damage);
		return player;
	}

	private List<String> drops() {
		return world.drops.stream().map(drop -> drop.getValue().id).toList();
	}

	@Test
	void sneakingMinesTheConnectedVein() {
		class_2338 broken = put(0, "minecraft:iron_ore");
		put(1, "minecraft:iron_ore");
		world.blocks.put(new class_2338(1, 65, 0), class_2248.of("minecraft:iron_ore").state);
		class_2338 stone = put(2, "minecraft:stone");
		class_2338 apart = put(5, "minecraft:iron_ore");
		class_1657 player = player(true, 0);
		Main.breakBlock(world, player, broken);
		// The three touching ores are gone, while the stone and the ore at x=5 stay.
		assertEquals(Set.of(stone, apart), world.blocks.keySet());
		assertEquals(List.of("minecraft:iron_ore", "minecraft:iron_ore", "minecraft:iron_ore"), drops());
		// execute runs from the broken block, its neighbour, the broken block again and the block above
		assertEquals(4, player.mainHand.damage);
	}

	@Test
	void bareHandsMineTheVeinWithoutDrops() {
		class_1657 player = player(true, 0);
		// The empty stack has count 0, so the harvest check fails and nothing drops.
		player.mainHand = class_1799.field_8037;
		put(1, "minecraft:iron_ore");
		Main.breakBlock(world, player, put(0, "minecraft:iron_ore"));
		assertEquals(0, world.blocks.size());
		assertEquals(List.of(), drops());
	}

	@Test
	void standingOrAnUntaggedBlockBreaksOneBlock() {
		class_2338 ore = put(0, "minecraft:iron_ore");
		class_2338 stone = put(2, "minecraft:stone");
		Set<class_2338> rest = Set.of(put(1, "minecraft:iron_ore"), put(3, "minecraft:stone"));
		class_1657 standing = player(false, 0), sneaking = player(true, 0);
		// The standing player leaves the ore at x=1, and the untagged stone is broken alone,
		// leaving x=3.
		Main.breakBlock(world, standing, ore);
		Main.breakBlock(world, sneaking, stone);
		assertEquals(rest, world.blocks.keySet());
		assertEquals(List.of("minecraft:iron_ore", "minecraft:stone"), drops());
		assertEquals(0, standing.mainHand.damage + sneaking.mainHand.damage);
	}

	@Test
	void aToolReachingItsMaximumDamageIsUsedUp() {
		// One point of wear takes 249 to the maximum of 250, so the stack is expected to be used
		// up and its damage reset.
		class_1657 player = player(true, 249);
		Main.breakBlock(world, player, put(0, "minecraft:diamond_ore"));
		assertEquals(0, player.mainHand.count);
		assertEquals(0, player.mainHand.damage);
	}

	@Test
	void aMissingDependencyChangesNothing() {
		class_2338 pos = put(0, "minecraft:iron_ore");
		put(1, "minecraft:iron_ore");
		// No player is passed, so execute is expected to leave both ores.
		Map<String, Object> dependencies = new HashMap<>(Map.of("world", world, "x", 0, "y", 64, "z", 0, "blockstate", world.method_8320(pos)));
		VeinMinerProcedure.execute(dependencies);
		assertEquals(2, world.blocks.size());
	}
}
