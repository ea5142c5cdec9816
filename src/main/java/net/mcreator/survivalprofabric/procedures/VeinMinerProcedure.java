/*
 * Registers a listener that runs before each player block break. It packs the position, block
 * state, world and player into a dependency map and passes it to execute. execute checks the map,
 * then acts only when the entity passes method_5715 and the block carries the forge:vein_minable
 * tag. It then checks the six face neighbours; each matching one may be dropped, is removed, and
 * becomes the centre of a recursive execute call. Matching blocks linked through faces are cleared
 * one after another this way.
 */
package net.mcreator.survivalprofabric.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.mcreator.survivalprofabric.SurvivalProFabricMod;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_6862;

public class VeinMinerProcedure {
	/**
	 * Construction registers the listener, so building this class twice would run the vein miner
	 * twice per break.
	 */
	public VeinMinerProcedure() {
		PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockentity) -> {
			Map<String, Object> dependencies = new HashMap<>();
			// x, y and z go in as Integers here, while recursive calls pass Doubles, and execute
			// accepts both.
			dependencies.put("x", pos.method_10263());
			dependencies.put("y", pos.method_10264());
			dependencies.put("z", pos.method_10260());
			dependencies.put("px", player.method_23317());
			dependencies.put("py", player.method_23318());
			dependencies.put("pz", player.method_23321());
			dependencies.put("blockstate", state);
			dependencies.put("world", world);
			dependencies.put("entity", player);
			execute(dependencies);
			// Returning true lets the player's own break go ahead, after the neighbours have
			// already been processed.
			return true;
		});
	}

	/**
	 * Expects the keys world, x, y, z, blockstate and entity, with x, y and z as Integer or
	 * Double; any other number type makes the casts below throw.
	 */
	public static void execute(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key present with a null value returns
		// silently; every required key below is guarded the same way.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SurvivalProFabricMod.LOGGER.warn("Failed to load dependency world for procedure VeinMiner!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SurvivalProFabricMod.LOGGER.warn("Failed to load dependency x for procedure VeinMiner!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SurvivalProFabricMod.LOGGER.warn("Failed to load dependency y for procedure VeinMiner!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SurvivalProFabricMod.LOGGER.warn("Failed to load dependency z for procedure VeinMiner!");
			return;
		}
		if (dependencies.get("blockstate") == null) {
			if (!dependencies.containsKey("blockstate"))
				SurvivalProFabricMod.LOGGER.warn("Failed to load dependency blockstate for procedure VeinMiner!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SurvivalProFabricMod.LOGGER.warn("Failed to load dependency entity for procedure VeinMiner!");
			return;
		}
		class_1936 world = (class_1936) dependencies.get("world");
		// Example: the first call gets Integer 10 and widens it to 10.0, while a recursive call
		// gets Double 11.0 from x + 1.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		class_2680 blockstate = (class_2680) dependencies.get("blockstate");
		class_1297 entity = (class_1297) dependencies.get("entity");
		// Both conditions are checked again at every recursion level against the same entity and
		// the original block state. The tag is looked up by id in class_2378.field_25105.
		if (entity.method_5715() && blockstate.method_26164(class_6862.method_40092(class_2378.field_25105, new class_2960("forge:vein_minable")))) {
			// Entities that are not class_1309 fall back to class_1799.field_8037 instead of a
			// held stack.
			class_1799 itemstack = (entity instanceof class_1309 _entity) ? _entity.method_6047() : class_1799.field_8037;
			// Runs once per execute call: once for the first break, plus once for every neighbour
			// reached by recursion.
			if (itemstack.method_7970(1, class_5819.method_43047(), null)) {
				itemstack.method_7934(1);
				itemstack.method_7974(0);
			}
			// Neighbours drop only when the player could harvest the block, as the original break does.
			boolean harvest = entity instanceof class_1657 _player && _player.method_7305(blockstate);
			// A neighbour matches when method_26204 of its state is the same object (==) as that
			// of the original block state, not the current centre's.
			if (world.method_8320(new class_2338(x + 1, y, z)).method_26204() == blockstate.method_26204()) {
				class_2338 blockpos = new class_2338(x + 1, y, z);
				if (harvest)
					class_2248.method_9610(world.method_8320(blockpos), world, new class_2338(x, y, z), null);
				// Removal must follow the drop, because the drop call reads the neighbour's state
				// from the world.
				world.method_22352(blockpos, false);
				// The spread ends only where no face neighbour matches.
				execute(ImmutableMap.<String, Object>builder().put("world", world).put("blockstate", blockstate).put("entity", entity).put("x", x + 1).put("y", y).put("z", z).build());
			}
			// The other five faces repeat this pattern in the order -x, +y, -y, +z, -z; each
			// recursion finishes before the next face is checked, so the traversal is depth-first.
			if (world.method_8320(new class_2338(x - 1, y, z)).method_26204() == blockstate.method_26204()) {
				class_2338 blockpos = new class_2338(x - 1, y, z);
				if (harvest)
					class_2248.method_9610(world.method_8320(blockpos), world, new class_2338(x, y, z), null);
				world.method_22352(blockpos, false);
				execute(ImmutableMap.<String, Object>builder().put("world", world).put("blockstate", blockstate).put("entity", entity).put("x", x - 1).put("y", y).put("z", z).build());
			}
			if (world.method_8320(new class_2338(x, y + 1, z)).method_26204() == blockstate.method_26204()) {
				class_2338 blockpos = new class_2338(x, y + 1, z);
				if (harvest)
					class_2248.method_9610(world.method_8320(blockpos), world, new class_2338(x, y, z), null);
				world.method_22352(blockpos, false);
				execute(ImmutableMap.<String, Object>builder().put("world", world).put("blockstate", blockstate).put("entity", entity).put("x", x).put("y", y + 1).put("z", z).build());
			}
			if (world.method_8320(new class_2338(x, y - 1, z)).method_26204() == blockstate.method_26204()) {
				class_2338 blockpos = new class_2338(x, y - 1, z);
				if (harvest)
					class_2248.method_9610(world.method_8320(blockpos), world, new class_2338(x, y, z), null);
				world.method_22352(blockpos, false);
				execute(ImmutableMap.<String, Object>builder().put("world", world).put("blockstate", blockstate).put("entity", entity).put("x", x).put("y", y - 1).put("z", z).build());
			}
			if (world.method_8320(new class_2338(x, y, z + 1)).method_26204() == blockstate.method_26204()) {
				class_2338 blockpos = new class_2338(x, y, z + 1);
				if (harvest)
					class_2248.method_9610(world.method_8320(blockpos), world, new class_2338(x, y, z), null);
				world.method_22352(blockpos, false);
				execute(ImmutableMap.<String, Object>builder().put("world", world).put("blockstate", blockstate).put("entity", entity).put("x", x).put("y", y).put("z", z + 1).build());
			}
			if (world.method_8320(new class_2338(x, y, z - 1)).method_26204() == blockstate.method_26204()) {
				class_2338 blockpos = new class_2338(x, y, z - 1);
				if (harvest)
					class_2248.method_9610(world.method_8320(blockpos), world, new class_2338(x, y, z), null);
				world.method_22352(blockpos, false);
				execute(ImmutableMap.<String, Object>builder().put("world", world).put("blockstate", blockstate).put("entity", entity).put("x", x).put("y", y).put("z", z - 1).build());
			}
		}
	}
}
