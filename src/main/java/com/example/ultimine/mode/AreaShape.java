/*
 * Builds a size-by-size square of positions around center, in the plane across side, by stepping
 * two unit axes chosen from side.
 */
package com.example.ultimine.mode;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2350;

public class AreaShape {
    public static List<class_2338> getPositions(class_2338 center, class_2350 side, int size) {
        List<class_2338> list = new ArrayList<>();
        // Offsets span min to max: size 3 gives -1..1 and size 10 gives -5..4, so even sizes reach
        // one further on the negative side; size 0 yields an empty list.
        int min = -(size / 2);
        int max = min + size - 1;

        int dx1 = 0, dy1 = 0, dz1 = 0;
        int dx2 = 0, dy2 = 0, dz2 = 0;

        // A side matching none of the branches leaves all deltas at zero, giving size squared
        // copies of center.
        if (side == class_2350.field_11036 || side == class_2350.field_11033) {
            dx1 = 1; dz1 = 0; // X horizontal
            dx2 = 0; dz2 = 1; // Z horizontal
        } else if (side == class_2350.field_11043 || side == class_2350.field_11035) {
            dx1 = 1; dy1 = 0; // X lateral
            dx2 = 0; dy2 = 1; // Y lateral
        } else if (side == class_2350.field_11034 || side == class_2350.field_11039) {
            dz1 = 1; dy1 = 0; // Z lateral
            dz2 = 0; dy2 = 1; // Y lateral
        }

        for (int i = min; i <= max; i++) {
            for (int j = min; j <= max; j++) {
                class_2338 pos = center.method_10069(dx1 * i + dx2 * j, dy1 * i + dy2 * j, dz1 * i + dz2 * j);
                list.add(pos);
            }
        }
        return list;
    }
}
