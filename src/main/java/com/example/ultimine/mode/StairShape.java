package com.example.ultimine.mode;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2350;

public class StairShape {
    public static List<class_2338> getPositions(class_2338 start, class_2350 lookDirection, int limit) {
        List<class_2338> list = new ArrayList<>();
        class_2338 current = start;

        // Determina a direção horizontal base (usamos a direção do olhar se for horizontal, senão NORTH para cima/baixo)
        class_2350 horizontalDir = lookDirection.method_10166().method_10179() ? lookDirection : class_2350.field_11043;

        // Direção vertical (UP se estiver olhando para cima, DOWN se estiver olhando para baixo ou horizontal)
        class_2350 verticalDir = (lookDirection == class_2350.field_11036) ? class_2350.field_11036 : class_2350.field_11033;

        // Position i sits i steps along both directions: limit 3 gives start, then +1/+1, then
        // +2/+2. A limit of zero or less yields nothing.
        for (int i = 0; i < limit; i++) {
            list.add(current);
            // A escada anda 1 bloco para frente e depois sobe ou desce 1 bloco
            current = current.method_10093(horizontalDir).method_10093(verticalDir);
        }
        return list;
    }
}
