/*
 * Registers three key bindings and, at the end of each client tick, turns them into client-side
 * mining state. The switch key cycles currentMode, the limit key swaps maxLimit between 128 and
 * 64, and holding the activate key sets isActive. Each change sends a SyncStateC2SPayload carrying
 * isActive and the mode's ordinal. BlockHighlightRenderer and HudOverlay read these public static
 * fields.
 */
package com.example.ultimine.client;

import com.example.ultimine.mode.MiningMode;
import com.example.ultimine.network.SyncStateC2SPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class KeyHandler {
    public static class_304 activateKey;
    public static class_304 switchModeKey;
    public static class_304 toggleLimitKey;

    public static MiningMode currentMode = MiningMode.MODE_3X3;
    public static boolean isActive = false;
    /**
     * Block limit passed to the adaptive, tunnel and stair previews; the toggle below only ever
     * produces 128 or 64.
     */
    public static int maxLimit = 128;

    /**
     * Held state from the previous tick, so a packet goes out only on the tick the key changes
     * rather than on every tick.
     */
    private static boolean lastActiveState = false;

    public static void register() {
        activateKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.custom_ultimine.activate",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_GRAVE_ACCENT,
                "category.custom_ultimine"
        ));

        switchModeKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.custom_ultimine.switch_mode",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_V,
                "category.custom_ultimine"
        ));

        toggleLimitKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.custom_ultimine.toggle_limit",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_C,
                "category.custom_ultimine"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1724 == null) return;

            // Loops while method_1436 returns true, so each queued press gets its own mode step
            // and its own packet.
            while (switchModeKey.method_1436()) {
                currentMode = currentMode.next();
                sendSyncPacket();
            }

            while (toggleLimitKey.method_1436()) {
                // Any value other than 128 becomes 128, so repeated presses alternate 128, 64,
                // 128.
                maxLimit = (maxLimit == 128) ? 64 : 128;
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470("§e[Ultimine] Limite alterado para: " + maxLimit + " blocos"), true);
                }
                sendSyncPacket();
            }

            // isActive follows the key's current held state, and only the tick on which it differs
            // from lastActiveState syncs.
            boolean activeNow = activateKey.method_1434();
            if (activeNow != lastActiveState) {
                isActive = activeNow;
                lastActiveState = activeNow;
                sendSyncPacket();
            }
        });
    }

    public static void sendSyncPacket() {
        // Skips sending when the server has not announced that it can receive this payload type.
        if (ClientPlayNetworking.canSend(SyncStateC2SPayload.TYPE)) {
            ClientPlayNetworking.send(new SyncStateC2SPayload(isActive, currentMode.ordinal()));
        }
    }
}
