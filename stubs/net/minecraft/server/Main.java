// Stand-in for the game and Fabric Loader: loads the mod, builds a world from standard input ("x y z namespace:block" a line) and has a player break the block at the arguments' "x y z [sneak]".
package net.minecraft.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class Main {
	public static void loadMods() throws Exception {
		System.setProperty("org.apache.logging.log4j.level", "INFO");
		JsonObject entrypoints;
		try (Reader in = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		for (var name : entrypoints.getAsJsonArray("main"))
			((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
		// Client entrypoints run here too, which Fabric's dedicated server never does.
		for (var name : entrypoints.getAsJsonArray("client"))
			((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
	}

	public static boolean breakBlock(class_1937 world, class_1657 player, class_2338 pos) {
		class_2680 state = world.method_8320(pos);
		// Unlike Minecraft's block breaking, the held tool takes no wear from the break itself,
		// and no AFTER or CANCELED event fires.
		return PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, state, null) && world.method_22352(pos, player.method_7305(state));
	}

	public static void main(String[] args) throws Exception {
		loadMods();
		class_1937 world = new class_1937();
		Scanner in = new Scanner(System.in);
		while (in.hasNext())
			world.blocks.put(new class_2338(in.nextInt(), in.nextInt(), in.nextInt()), class_2248.of(in.next()).state);
		class_1657 player = new class_1657();
		player.mainHand = new class_1799("minecraft:iron_pickaxe", 1, 250);
		player.sneaking = args.length > 3 && args[3].equals("sneak");
		breakBlock(world, player, new class_2338(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2])));
		world.blocks.forEach((pos, state) -> System.out.println("block " + pos + " " + state.method_26204().id));
		world.drops.forEach(drop -> System.out.println("drop " + drop.getValue().id + " " + drop.getKey()));
		System.out.println("held " + player.mainHand.id + " count " + player.mainHand.count + " damage " + player.mainHand.damage);
	}
}
