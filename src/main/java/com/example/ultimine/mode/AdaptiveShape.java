/*
 * Collects the positions face-connected to start whose block matches the block of state, nearest
 * first, up to limit of them. seen holds every position ever queued, so none is taken twice. start
 * itself is taken first whatever block stands there, unless limit is 0.
 */
package com.example.ultimine.mode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

public class AdaptiveShape {
    public static List<class_2338> getConnectedBlocks(class_1937 world, class_2338 start, class_2680 state, int limit) {
        List<class_2338> list = new ArrayList<>();
        Set<class_2338> seen = new HashSet<>(List.of(start));
        Queue<class_2338> queue = new ArrayDeque<>(seen);
        // Breadth first through the six faces, so a limit cuts off the farthest blocks of the vein.
        while (!queue.isEmpty() && list.size() < limit) {
            class_2338 current = queue.poll();
            // The size check runs before each poll, so the list never exceeds limit; limit 3 on a
            // long row gives start and the two blocks beside it.
            list.add(current);
            for (class_2350 direction : class_2350.values()) {
                class_2338 next = current.method_10093(direction);
                if (world.method_8320(next).method_27852(state.method_26204()) && seen.add(next)) {
                    queue.add(next);
                }
            }
        }
        return list;
    }
}
