/*
 * Before the block outline is drawn, previews the blocks the current mining mode would affect.
 * While KeyHandler.isActive is set and the hit result is a block hit, it asks AreaShape,
 * AdaptiveShape, TunnelShape or StairShape for positions, based on KeyHandler.currentMode and
 * maxLimit. It then draws a shape outline at each position holding the same block as the target.
 * It only reads KeyHandler's static state, which the client tick handler keeps up to date.
 */
package com.example.ultimine.client;

import com.example.ultimine.mode.AdaptiveShape;
import com.example.ultimine.mode.AreaShape;
import com.example.ultimine.mode.MiningMode;
import com.example.ultimine.mode.StairShape;
import com.example.ultimine.mode.TunnelShape;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_746;

@Environment(EnvType.CLIENT)
public class BlockHighlightRenderer implements WorldRenderEvents.BeforeBlockOutline {
    @Override
    public boolean beforeBlockOutline(WorldRenderContext context, class_239 hitResult) {
        // Every exit returns true, so the normal outline still follows; this renderer only adds to
        // it.
        if (!KeyHandler.isActive) return true;
        if (!(hitResult instanceof class_3965 blockHitResult)) return true;

        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        class_638 world = client.field_1687;
        if (player == null || world == null) return true;

        class_2338 targetPos = blockHitResult.method_17777();
        class_2680 targetState = world.method_8320(targetPos);
        if (targetState.method_26215() || !player.method_7305(targetState)) return true;

        class_2350 side = blockHitResult.method_17780();
        // Stairs use one fixed direction when method_36455 is negative, and otherwise the
        // direction from method_5735.
        class_2350 playerLook = player.method_36455() < 0 ? class_2350.field_11036 : player.method_5735();
        MiningMode mode = KeyHandler.currentMode;
        int limit = KeyHandler.maxLimit;

        // Stays empty for any mode not matched below, so only the normal outline appears.
        List<class_2338> targets = new ArrayList<>();

        // The area modes pass the hit face and a fixed size of 3, 5 or 10, and unlike the other
        // modes they take no block limit.
        if (mode == MiningMode.MODE_3X3) {
            targets = AreaShape.getPositions(targetPos, side, 3);
        } else if (mode == MiningMode.MODE_5X5) {
            targets = AreaShape.getPositions(targetPos, side, 5);
        } else if (mode == MiningMode.MODE_10X10) {
            targets = AreaShape.getPositions(targetPos, side, 10);
        } else if (mode == MiningMode.ADAPTIVE) {
            targets = AdaptiveShape.getConnectedBlocks(world, targetPos, targetState, limit);
        } else if (mode == MiningMode.TUNNEL) {
            targets = TunnelShape.getPositions(targetPos, side.method_10153(), limit);
        } else if (mode == MiningMode.STAIRS) {
            targets = StairShape.getPositions(targetPos, playerLook, limit);
        }

        class_4587 poseStack = context.matrixStack();
        class_243 cameraPos = context.camera().method_19326();
        class_4588 consumer = context.consumers().getBuffer(class_1921.method_23594());

        // Outlines are drawn in world coordinates relative to the camera
        poseStack.method_22903();
        // The push before and the matching pop at the end keep this camera offset from leaking
        // into later rendering, so renderShape can take absolute block coordinates.
        poseStack.method_22904(-cameraPos.field_1352, -cameraPos.field_1351, -cameraPos.field_1350);

        for (class_2338 pos : targets) {
            class_2680 state = world.method_8320(pos);
            // Positions whose state no longer matches the target's block are skipped, so a
            // selection outlines only blocks of the same kind.
            if (!state.method_27852(targetState.method_26204())) continue;

            class_265 shape = state.method_26218(world, pos);
            if (!shape.method_1110()) {
                LevelRendererAccessor.renderShape(poseStack, consumer, shape, pos.method_10263(), pos.method_10264(), pos.method_10260(), 1.0f, 1.0f, 1.0f, 0.8f);
            }
        }

        poseStack.method_22909();
        return true;
    }
}
