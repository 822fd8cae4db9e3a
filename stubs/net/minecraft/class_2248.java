// Stand-in for the game's block: known by its name.
package net.minecraft;

public record class_2248(String name) {}
