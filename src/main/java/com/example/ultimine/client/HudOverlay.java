/*
 * Draws HUD text at a fixed offset of 12,12 each frame. A red warning with remaining and maximum
 * durability appears when the held item is close to breaking, and a green line naming the current
 * mining mode appears while KeyHandler.isActive is set. Nothing is drawn without a player, when
 * the client option checked here is on, or when ModConfig's showHud is off.
 */
package com.example.ultimine.client;

import com.example.ultimine.config.ModConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class HudOverlay implements HudRenderCallback {

    @Override
    public void onHudRender(class_332 guiGraphics, class_9779 deltaTracker) {
        class_310 client = class_310.method_1551();

        if (client.field_1724 == null || client.field_1690.field_1842) {
            return;
        }

        if (!ModConfig.getInstance().showHud) {
            return;
        }

        class_327 font = client.field_1772;
        int x = 12;
        int y = 12;

        class_1799 heldItem = client.field_1724.method_6047();
        if (heldItem.method_7963()) {
            // Remaining durability is the maximum minus the damage, for example 250 and 245 give
            // 5, which is within the warning threshold of 10.
            int remainingDurability = heldItem.method_7936() - heldItem.method_7919();

            if (remainingDurability <= 10) {
                String warningText = "⚠ ATENÇÃO: Ferramenta Quase Quebrando! (" + remainingDurability + "/" + heldItem.method_7936() + ")";
                // Placed 14 pixels below the mode line so both fit at once; this warning is shown
                // even when mining is not active.
                guiGraphics.method_51433(font, warningText, x, y + 14, 0xFF5555, true);
            }
        }

        if (KeyHandler.isActive) {
            String text = "⛏ Mineração: " + KeyHandler.currentMode.getDisplayName();
            int color = 0x55FF55;

            guiGraphics.method_51433(font, text, x, y, color, true);
        }
    }
}
