/*
 * Client entry point that registers the key bindings and their per-tick handling through
 * KeyHandler, then adds HudOverlay as a HUD render callback.
 */
package com.example.ultimine;

import com.example.ultimine.client.HudOverlay;
import com.example.ultimine.client.KeyHandler;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

@Environment(EnvType.CLIENT)
public class CustomUltimineClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		KeyHandler.register();
		HudRenderCallback.EVENT.register(new HudOverlay());
	}
}
