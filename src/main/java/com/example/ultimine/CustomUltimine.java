/*
 * Server-side entry point: loads ModConfig, registers the client-to-server sync payload with its
 * codec, and adds a receiver that stores each sender's active flag and mining mode in
 * ServerMiningHandler.PLAYER_STATES. A ServerMiningHandler is then registered for the
 * before-block-break event.
 */
package com.example.ultimine;

import com.example.ultimine.config.ModConfig;
import com.example.ultimine.mode.MiningMode;
import com.example.ultimine.network.SyncStateC2SPayload;
import com.example.ultimine.server.ServerMiningHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class CustomUltimine implements ModInitializer {
	public static final String MOD_ID = "custom_ultimine";

	@Override
	public void onInitialize() {
		ModConfig.load();
		PayloadTypeRegistry.playC2S().register(SyncStateC2SPayload.TYPE, SyncStateC2SPayload.STREAM_CODEC);
		ServerPlayNetworking.registerGlobalReceiver(SyncStateC2SPayload.TYPE, (payload, context) -> {
			boolean active = payload.active();
			int modeOrdinal = payload.modeIndex();
			// Wraps any received index into the enum's range instead of indexing with it directly,
			// so for example -1 and values().length + 1 both select the second mode.
			MiningMode mode = MiningMode.values()[Math.abs(modeOrdinal) % MiningMode.values().length];

			// The map write is queued on the server's executor rather than done inline in the
			// receiver.
			context.server().execute(() -> {
				// Each packet replaces the player's previous PlayerState as a whole rather than
				// merging with it.
				ServerMiningHandler.PLAYER_STATES.put(context.player().method_5667(), new ServerMiningHandler.PlayerState(active, mode));
			});
		});
		PlayerBlockBreakEvents.BEFORE.register(new ServerMiningHandler());
	}
}
