// Stand-in for the game client as Fabric Loader starts it: runs the mod's entrypoints, then plays the host from commands.
package net.fabricmc.loader.impl.launch.knot;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_9779;
import net.minecraft.server.MinecraftServer;

public class KnotClient {
	private static final String USAGE = "commands: block X Y Z NAME | count NAME | tool MAX DAMAGE | tool none | aim X Y Z FACE"
			+ " | facing DIR [PITCH] | press|hold|release activate|switch_mode|toggle_limit | tick | break | hud | hide | outline";
	public static final Map<class_2338, class_2680> BLOCKS = new HashMap<>();
	public static class_310 client;
	public static class_3222 player;
	private static class_1937 world;
	private static MinecraftServer server;

	/**
	 * Unlike Fabric Loader's KnotClient, which launches the game, this main reads host commands
	 * line by line from standard input. It prints the usage for any line that throws.
	 */
	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			try {
				command(line);
			} catch (RuntimeException e) {
				System.out.println(USAGE);
			}
		}
	}

	public static void start() throws ReflectiveOperationException {
		if (client != null) return;
		// Entrypoints are read here as plain class names built with a no-argument constructor;
		// Fabric Loader also accepts object entries that name a language adapter.
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(KnotClient.class.getResourceAsStream("/fabric.mod.json"), UTF_8))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		for (String side : List.of("main", "client")) {
			for (JsonElement name : entrypoints.getAsJsonArray(side)) {
				Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
				if (entrypoint instanceof ModInitializer mod) mod.onInitialize();
				else ((ClientModInitializer) entrypoint).onInitializeClient();
				System.out.println("started " + side + " " + name.getAsString());
			}
		}
		UUID id = UUID.randomUUID();
		client = new class_310();
		// The client and server worlds share the one BLOCKS map, so a change on either side is
		// seen by the other at once; the game keeps separate copies synced over the network.
		client.field_1687 = new class_638(BLOCKS);
		client.field_1724 = new class_746(id);
		world = new class_1937(false, BLOCKS);
		player = new class_3222(world, id);
		server = new MinecraftServer();
		ClientPlayNetworking.connection = new ServerPlayNetworking.Context(server, player);
	}

	public static void command(String line) {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
			case "block" -> world.method_8501(pos(words), new class_2680(new class_2248(words[4])));
			case "count" -> System.out.println(BLOCKS.values().stream().filter(state -> state.method_26204().name().equals(words[1])).count());
			case "tool" -> client.field_1724.field_7525 = player.field_7525 = words[1].equals("none")
					? new class_1799(0, 0) : new class_1799(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
			case "aim" -> client.field_1724.field_6006 = player.field_6006 = new class_3965(pos(words), direction(words[4]));
			case "facing" -> {
				client.field_1724.field_6000 = player.field_6000 = direction(words[1]);
				client.field_1724.field_6004 = player.field_6004 = words.length > 2 ? Float.parseFloat(words[2]) : 0;
			}
			case "press" -> key(words[1]).field_1661++;
			case "hold", "release" -> key(words[1]).field_1653 = words[0].equals("hold");
			// A tick runs the client end-tick listeners and then one server tick, back to back on
			// the same thread.
			case "tick" -> {
				ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(client));
				server.method_5383();
			}
			case "break" -> {
				int before = BLOCKS.size();
				player.field_13974.method_14266(((class_3965) player.field_6006).method_17777());
				System.out.println("mined " + (before - BLOCKS.size()));
			}
			case "hud" -> HudRenderCallback.EVENT.listeners().forEach(listener -> listener.onHudRender(new class_332(), new class_9779()));
			case "hide" -> System.out.println("hud hidden: " + (client.field_1690.field_1842 = !client.field_1690.field_1842));
			case "outline" -> outline();
			default -> System.out.println(USAGE);
		}
	}

	private static void outline() {
		class_4588 consumer = new class_4588();
		class_243 camera = new class_243(0.5, 70.62, 0.5);
		WorldRenderContext context = new WorldRenderContext(new class_4587(), new class_4184(camera), layer -> consumer);
		WorldRenderEvents.BEFORE_BLOCK_OUTLINE.listeners().forEach(listener -> listener.beforeBlockOutline(context, client.field_1724.field_6006));
		// Each full cube gives 12 edges of two vertices; its lowest corner, moved back by the camera, is the block.
		for (int i = 0; i < consumer.vertices.size(); i += 24) {
			double x = Double.MAX_VALUE, y = Double.MAX_VALUE, z = Double.MAX_VALUE;
			int unitEdges = 0;
			for (int j = i; j < i + 24; j += 2) {
				class_243 from = consumer.vertices.get(j), to = consumer.vertices.get(j + 1);
				double length = Math.abs(to.field_1352 - from.field_1352) + Math.abs(to.field_1351 - from.field_1351) + Math.abs(to.field_1350 - from.field_1350);
				if (Math.abs(length - 1) < 1e-4) unitEdges++;
				x = Math.min(x, Math.min(from.field_1352, to.field_1352));
				y = Math.min(y, Math.min(from.field_1351, to.field_1351));
				z = Math.min(z, Math.min(from.field_1350, to.field_1350));
			}
			System.out.printf("outline %d %d %d: %d edges%n", Math.round(x + camera.field_1352), Math.round(y + camera.field_1351), Math.round(z + camera.field_1350), unitEdges);
		}
	}

	private static class_2338 pos(String[] words) {
		return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	private static class_2350 direction(String name) {
		return Arrays.stream(class_2350.values()).filter(direction -> direction.method_10151().equals(name)).findFirst().orElseThrow();
	}

	private static class_304 key(String name) {
		return class_304.field_1657.get("key.custom_ultimine." + name);
	}
}
