// Stand-in for the game's options: only the HUD-hidden flag.
package net.minecraft;

public class class_315 {
	public boolean field_1842;
}
