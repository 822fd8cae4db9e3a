/*
 * Client entry point that registers KeyHandler's key bindings and tick handling, the HUD overlay,
 * and BlockHighlightRenderer, so the mining preview runs before each block outline is drawn.
 */
package com.example.ultimine.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

@Environment(EnvType.CLIENT)
public class LTBUtimineClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        KeyHandler.register();
        HudRenderCallback.EVENT.register(new HudOverlay());
        WorldRenderEvents.BEFORE_BLOCK_OUTLINE.register(new BlockHighlightRenderer());
    }
}
