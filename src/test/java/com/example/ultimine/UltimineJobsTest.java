/*
 * Drives the mod end to end through the KnotClient host, which is started once and shared by all
 * tests. Each test sends host commands such as placing blocks, aiming, pressing keys, ticking and
 * breaking. It then checks the block map, the server's player state, printed text or the config
 * file. reset restores a known start before each test, since host state otherwise carries over.
 */
package com.example.ultimine;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.ultimine.client.KeyHandler;
import com.example.ultimine.config.ModConfig;
import com.example.ultimine.mode.MiningMode;
import com.example.ultimine.network.SyncStateC2SPayload;
import com.example.ultimine.server.ServerMiningHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToIntFunction;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_2338;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UltimineJobsTest {
    private static final Path CONFIG = Path.of("run", "config", "custom_ultimine.json");

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        // Later calls return at once, so entrypoints run once per JVM.
        KnotClient.start();
    }

    @BeforeEach
    void reset() throws IOException {
        Files.deleteIfExists(CONFIG);
        ModConfig.load();
        KnotClient.BLOCKS.clear();
        // The tick lets the client report the inactive state before mode cycles back to 3x3.
        run("release activate", "tick", "tool none", "facing north");
        mode(MiningMode.MODE_3X3);
    }

    @Test
    void keysSyncTheServerState() {
        run("hold activate", "tick");
        assertEquals(new ServerMiningHandler.PlayerState(true, MiningMode.MODE_3X3), state());
        // switch_mode walks six modes in this order back to 3x3; each press needs a tick to reach
        // the server.
        for (MiningMode mode : List.of(MiningMode.MODE_5X5, MiningMode.MODE_10X10, MiningMode.ADAPTIVE, MiningMode.TUNNEL, MiningMode.STAIRS, MiningMode.MODE_3X3)) {
            run("press switch_mode", "tick");
            assertEquals(new ServerMiningHandler.PlayerState(true, mode), state());
        }
        assertTrue(run("press toggle_limit", "tick").contains("Limite alterado para: 64 blocos"));
        assertEquals(64, KeyHandler.maxLimit);
        run("press toggle_limit", "tick");
        assertEquals(128, KeyHandler.maxLimit);

        run("release activate", "tick");
        assertFalse(state().active());
        // With activate released, a break in a 27-block cube takes only the aimed block.
        fill("stone", 1);
        assertEquals(Set.of(new class_2338(0, 0, 0)), mined("aim 0 0 0 up", "break"));
    }

    @Test
    void squaresLieFlatOnTheHitFaceAndTakeOnlyTheSameBlock() {
        // The coordinate that stays 0 across a square lying on each face.
        Map<String, ToIntFunction<class_2338>> across = Map.of("up", class_2338::method_10264, "north", class_2338::method_10260, "east", class_2338::method_10263);
        run("hold activate", "tick");
        for (int size : new int[] {3, 5, 10}) {
            for (String face : across.keySet()) {
                // Radius 6 makes a 13-wide cube, room for a 10x10 square, and overwrites the dirt
                // from the last pass.
                fill("stone", 6);
                // Each square holds two of these three.
                run("block 1 0 0 dirt", "block 0 1 0 dirt", "block 0 0 1 dirt");
                Set<class_2338> mined = mined("aim 0 0 0 " + face, "break");
                // Only the two dirt blocks in the square's plane are spared; for 3x3 on up that
                // gives 9 - 2 = 7.
                assertEquals(size * size - 2, mined.size(), size + " " + face);
                assertTrue(mined.stream().allMatch(pos -> across.get(face).applyAsInt(pos) == 0), size + " " + face);
                assertEquals("3", run("count dirt").trim());
            }
            run("press switch_mode", "tick");
        }
    }

    @Test
    void adaptiveTakesTheConnectedVeinNearestFirstUpToTheLimit() {
        mode(MiningMode.ADAPTIVE);
        // Four face-linked stones; (3,0,0) is cut off by air, and (-1,1,0) meets the vein only at
        // an edge.
        run("block 0 0 0 stone", "block 1 0 0 stone", "block 1 1 0 stone", "block 1 1 1 stone", "block 3 0 0 stone", "block -1 1 0 stone", "block 0 1 0 dirt");
        run("hold activate", "tick", "aim 0 0 0 up");
        assertEquals(Set.of(new class_2338(0, 0, 0), new class_2338(1, 0, 0), new class_2338(1, 1, 0), new class_2338(1, 1, 1)), mined("break"));

        // That is 7 * 7 * 7 = 343 stones, more than the default limit of 128.
        fill("stone", 3);
        Set<class_2338> mined = mined("break");
        assertEquals(128, mined.size());
        int farthest = mined.stream().mapToInt(UltimineJobsTest::distance).max().getAsInt();
        // Every block left is at least as many face steps from the origin as the farthest one
        // mined.
        assertTrue(KnotClient.BLOCKS.keySet().stream().allMatch(pos -> distance(pos) >= farthest));
    }

    @Test
    void tunnelGoesIntoTheFaceAndStairsStepDownOrUp() {
        mode(MiningMode.TUNNEL);
        run("block 0 0 1 stone", "block 0 0 0 stone", "block 0 0 -1 dirt", "block 0 0 -2 stone", "block 0 0 -3 bedrock", "block 0 0 -4 stone", "block 1 0 0 stone");
        run("hold activate", "tick");
        // Hitting the south face digs north: dirt is taken, bedrock at -3 is skipped without
        // ending the run, and the stones behind and beside stay.
        assertEquals(Set.of(new class_2338(0, 0, 0), new class_2338(0, 0, -1), new class_2338(0, 0, -2), new class_2338(0, 0, -4)), mined("aim 0 0 0 south", "break"));

        mode(MiningMode.STAIRS);
        fill("stone", 3);
        // Facing north at pitch 0, the stairs step one block down for each block forward:
        // (0,-k,-k) for k from 0 to 3.
        assertEquals(Set.of(new class_2338(0, 0, 0), new class_2338(0, -1, -1), new class_2338(0, -2, -2), new class_2338(0, -3, -3)), mined("aim 0 0 0 up", "break"));

        fill("stone", 3);
        // Pitch -30, which is looking up in the game, turns the stairs upward.
        assertEquals(Set.of(new class_2338(0, 0, 0), new class_2338(0, 1, -1), new class_2338(0, 2, -2), new class_2338(0, 3, -3)), mined("facing north -30", "aim 0 0 0 up", "break"));
    }

    @Test
    void toolGuardStopsTheRunBeforeTheToolBreaks() {
        fill("stone", 1);
        // The tool has 3 uses left (100 - 97); the run stops at damage 99, one short of breaking.
        run("tool 100 97", "hold activate", "tick");
        assertTrue(run("aim 0 0 0 up", "break").contains("Ferramenta prestes a quebrar"));
        assertEquals(99, KnotClient.player.method_6047().method_7919());
    }

    @Test
    void hudShowsTheModeAndTheDurabilityWarning() {
        // With 10 of 100 left, the warning shows; at 89 damage, with 11 left, it is gone.
        run("hold activate", "tick", "tool 100 90");
        String hud = run("hud");
        assertTrue(hud.contains("text 12 12 #55FF55 ⛏ Mineração: 3x3"));
        assertTrue(hud.contains("text 12 26 #FF5555 ⚠ ATENÇÃO: Ferramenta Quase Quebrando! (10/100)"));
        assertFalse(run("tool 100 89", "hud").contains("ATENÇÃO"));

        // Either the game's HUD-hidden flag or showHud false blanks the text; the second hide
        // clears the flag first.
        run("hide");
        assertEquals("", run("hud"));
        run("hide");
        ModConfig.getInstance().showHud = false;
        assertEquals("", run("hud"));
    }

    @Test
    void outlineMarksTheMatchingBlocksOfTheMode() {
        Set<String> expected = new HashSet<>();
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                run("block " + x + " 0 " + z + " stone");
                expected.add("outline " + x + " 0 " + z + ": 12 edges");
            }
        }
        // The dirt corner is another block, and (0,1,0) lies off the y = 0 square, so neither is
        // outlined.
        run("block 1 0 1 dirt", "block 0 1 0 stone", "aim 0 0 0 up");
        expected.remove("outline 1 0 1: 12 edges");
        assertEquals("", run("outline"));

        run("hold activate", "tick");
        assertEquals(expected, Set.of(run("outline").split("\n")));
        // With bedrock aimed at, nothing is outlined.
        run("block 0 0 0 bedrock");
        assertEquals("", run("outline"));
    }

    @Test
    void configWritesDefaultsAndKeepsThemForMissingKeys() throws IOException {
        assertEquals("{\n  \"showHud\": true,\n  \"maxAdaptiveBlocks\": 128\n}", Files.readString(CONFIG));
        // showHud is missing from the file and stays true; a limit of 3 caps the run among 125
        // stones.
        Files.writeString(CONFIG, "{\"maxAdaptiveBlocks\": 3}");
        ModConfig.load();
        assertTrue(ModConfig.getInstance().showHud);

        mode(MiningMode.ADAPTIVE);
        fill("stone", 2);
        assertEquals(3, mined("hold activate", "tick", "aim 0 0 0 up", "break").size());
    }

    @Test
    void outOfRangeModeIndexReachesTheServerFolded() {
        for (int index : new int[] {7, -1}) {
            // Index 0 resets the mode first, so 5x5 after each bad index comes from that index
            // alone.
            ClientPlayNetworking.send(new SyncStateC2SPayload(true, 0));
            ClientPlayNetworking.send(new SyncStateC2SPayload(true, index));
            run("tick");
            assertEquals(new ServerMiningHandler.PlayerState(true, MiningMode.MODE_5X5), state());
        }
    }

    /**
     * System.out is put back even when a command throws.
     */
    private static String run(String... lines) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(bytes, true, UTF_8));
        try {
            for (String line : lines) KnotClient.command(line);
        } finally {
            System.setOut(out);
        }
        return bytes.toString(UTF_8);
    }

    private static Set<class_2338> mined(String... lines) {
        // These are the positions gone after the commands; blocks the commands place never count.
        Set<class_2338> mined = new HashSet<>(KnotClient.BLOCKS.keySet());
        run(lines);
        mined.removeAll(KnotClient.BLOCKS.keySet());
        return mined;
    }

    /**
     * Builds a cube of side 2 * radius + 1 around the origin; radius 1 gives 27 blocks.
     */
    private static void fill(String name, int radius) {
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) KnotClient.command("block " + x + " " + y + " " + z + " " + name);
            }
        }
    }

    private static void mode(MiningMode mode) {
        while (KeyHandler.currentMode != mode) run("press switch_mode", "tick");
    }

    private static ServerMiningHandler.PlayerState state() {
        return ServerMiningHandler.PLAYER_STATES.get(KnotClient.player.method_5667());
    }

    private static int distance(class_2338 pos) {
        return Math.abs(pos.method_10263()) + Math.abs(pos.method_10264()) + Math.abs(pos.method_10260());
    }
}
