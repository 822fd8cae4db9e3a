// Stand-in for the game's frame timing.
package net.minecraft;

public class class_9779 {
}
