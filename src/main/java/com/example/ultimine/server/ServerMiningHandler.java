/*
 * Widens a player's block break on the server: the player's stored state picks a shape, the shape
 * yields target positions, and each qualifying target goes to field_13974.method_14266. IS_MINING
 * is a per-thread flag held during the loop, so a nested event on that thread returns at once
 * instead of expanding again.
 */
package com.example.ultimine.server;

import com.example.ultimine.config.ModConfig;
import com.example.ultimine.mode.AdaptiveShape;
import com.example.ultimine.mode.AreaShape;
import com.example.ultimine.mode.MiningMode;
import com.example.ultimine.mode.StairShape;
import com.example.ultimine.mode.TunnelShape;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;

public class ServerMiningHandler implements PlayerBlockBreakEvents.Before {
    private static final ThreadLocal<Boolean> IS_MINING = ThreadLocal.withInitial(() -> false);
    /**
     * Keyed by the player's method_5667 value and shared across threads; a missing entry counts as
     * inactive.
     */
    public static final Map<UUID, PlayerState> PLAYER_STATES = new ConcurrentHashMap<>();

    public record PlayerState(boolean active, MiningMode mode) {}

    @Override
    public boolean beforeBlockBreak(class_1937 world, class_1657 playerEntity, class_2338 pos, class_2680 state, class_2586 blockEntity) {
        // Only a class_3222 player in a world where method_8608 is false gets expanded; anything
        // else passes straight through.
        if (world.method_8608() || !(playerEntity instanceof class_3222 serverPlayer)) return true;
        if (IS_MINING.get()) return true;

        // The default is inactive, so a player with no stored state always breaks just the one
        // block.
        PlayerState playerState = PLAYER_STATES.getOrDefault(playerEntity.method_5667(), new PlayerState(false, MiningMode.MODE_3X3));
        if (!playerState.active()) return true;

        class_1799 heldItem = playerEntity.method_6047();
        // If method_7305 fails for the original block, nothing extra is mined.
        if (!playerEntity.method_7305(state)) return true;

        // Cleared in the finally block, so an exception in a shape or a break cannot leave this
        // thread skipping every later expansion.
        IS_MINING.set(true);
        try {
            List<class_2338> targets = new ArrayList<>();
            MiningMode mode = playerState.mode();
            class_239 rayTrace = playerEntity.method_5745(6.0D, 0.0F, false);
            // Stays field_11036 when the 6.0-range trace hits no block face.
            class_2350 side = class_2350.field_11036;

            if (rayTrace instanceof class_3965 blockHitResult) {
                side = blockHitResult.method_17780();
            }

            // A negative method_36455 value picks field_11036; otherwise the stair follows
            // method_5735.
            class_2350 playerLook = playerEntity.method_36455() < 0 ? class_2350.field_11036 : playerEntity.method_5735();
            // Capped at 128: a configured 50 stays 50, while a configured 500 becomes 128.
            int limit = Math.min(ModConfig.getInstance().maxAdaptiveBlocks, 128);

            // Tunnel runs from pos along side.method_10153(); the area sizes 3, 5 and 10 span the
            // plane across the struck side.
            if (mode == MiningMode.MODE_3X3) targets = AreaShape.getPositions(pos, side, 3);
            else if (mode == MiningMode.MODE_5X5) targets = AreaShape.getPositions(pos, side, 5);
            else if (mode == MiningMode.MODE_10X10) targets = AreaShape.getPositions(pos, side, 10);
            else if (mode == MiningMode.ADAPTIVE) targets = AdaptiveShape.getConnectedBlocks(world, pos, state, limit);
            else if (mode == MiningMode.TUNNEL) targets = TunnelShape.getPositions(pos, side.method_10153(), limit);
            else if (mode == MiningMode.STAIRS) targets = StairShape.getPositions(pos, playerLook, limit);

            for (class_2338 targetPos : targets) {
                // pos is skipped because the break already in progress handles it.
                if (targetPos.equals(pos)) continue;

                class_2680 targetState = world.method_8320(targetPos);
                // Area and adaptive targets must be the same block as the original; tunnel and
                // stairs take any block that passes method_7305.
                if (targetState.method_27852(state.method_26204()) || mode == MiningMode.TUNNEL || mode == MiningMode.STAIRS) {
                    if (playerEntity.method_7305(targetState)) {

                        // --- CHECAGEM DE DURABILIDADE ---
                        if (heldItem.method_7963()) {
                            // Example: max 250 with damage 248 leaves 2, which stops the run and keeps
                            // one use for the original break that follows this handler. The
                            // break ends the whole loop, not just this target.
                            int remainingDurability = heldItem.method_7936() - heldItem.method_7919();
                            if (remainingDurability <= 2) {
                                serverPlayer.method_7353(class_2561.method_43470("§c[Ultimine] Mineração interrompida: Ferramenta prestes a quebrar!"), true);
                                break;
                            }
                        }
                        // --------------------------------

                        serverPlayer.field_13974.method_14266(targetPos);
                    }
                }
            }
        } finally {
            IS_MINING.set(false);
        }
        // Always true, so the original block still breaks whatever happened above.
        return true;
    }
}
