/*
 * Draws a shape's edges as coloured line segments offset by x, y, z. Each edge the shape reports
 * becomes two vertices, transformed by the pose at the top of the stack. Both vertices get the
 * given colour and the edge's unit direction as their normal.
 */
package com.example.ultimine.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_265;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

@Environment(EnvType.CLIENT)
public class LevelRendererAccessor {
    public static void renderShape(class_4587 poseStack, class_4588 consumer, class_265 shape, double x, double y, double z, float r, float g, float b, float a) {
        class_4587.class_4665 pose = poseStack.method_23760();
        shape.method_1104((x1, y1, z1, x2, y2, z2) -> {
            // The lines layer takes each edge's unit direction as the normal of both its ends.
            float dx = (float) (x2 - x1);
            float dy = (float) (y2 - y1);
            float dz = (float) (z2 - z1);
            // For a full cube every edge has length 1, so the normal is just (dx, dy, dz).
            float length = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
            consumer.method_56824(pose, (float) (x1 + x), (float) (y1 + y), (float) (z1 + z)).method_22915(r, g, b, a).method_60831(pose, dx / length, dy / length, dz / length);
            consumer.method_56824(pose, (float) (x2 + x), (float) (y2 + y), (float) (z2 + z)).method_22915(r, g, b, a).method_60831(pose, dx / length, dy / length, dz / length);
        });
    }
}
