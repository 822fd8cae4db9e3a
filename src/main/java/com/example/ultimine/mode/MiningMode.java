/*
 * Lists the selectable mining modes, each with a fixed display label.
 */
package com.example.ultimine.mode;

public enum MiningMode {
    MODE_3X3("3x3"),
    MODE_5X5("5x5"),
    MODE_10X10("10x10"),
    ADAPTIVE("Adaptativo (128)"),
    TUNNEL("Linha Reta"),
    STAIRS("Escada");

    private final String displayName;

    MiningMode(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Cycles in declaration order and wraps, so STAIRS.next() returns MODE_3X3.
     */
    public MiningMode next() {
        MiningMode[] values = values();
        return values[(this.ordinal() + 1) % values.length];
    }
}
