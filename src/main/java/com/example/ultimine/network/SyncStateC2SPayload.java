/*
 * Carries an active flag and a mode index as a custom payload identified as
 * custom_ultimine:sync_state; STREAM_CODEC writes and reads the two fields in that order and
 * rebuilds the record through its constructor.
 */
package com.example.ultimine.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SyncStateC2SPayload(boolean active, int modeIndex) implements class_8710 {
    public static final class_8710.class_9154<SyncStateC2SPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655("custom_ultimine", "sync_state"));
    public static final class_9139<class_9129, SyncStateC2SPayload> STREAM_CODEC = class_9139.method_56435(
            class_9135.field_48547,
            SyncStateC2SPayload::active,
            class_9135.field_49675,
            SyncStateC2SPayload::modeIndex,
            SyncStateC2SPayload::new
    );

    /**
     * Links every instance to the shared TYPE identifier.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
