/*
 * Returns limit positions in a line: start first, then one method_10093 step along direction per
 * entry; a limit of zero or below gives an empty list.
 */
package com.example.ultimine.mode;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2350;

public class TunnelShape {
    public static List<class_2338> getPositions(class_2338 start, class_2350 direction, int limit) {
        List<class_2338> list = new ArrayList<>();
        class_2338 current = start;
        for (int i = 0; i < limit; i++) {
            list.add(current);
            current = current.method_10093(direction);
        }
        return list;
    }
}
