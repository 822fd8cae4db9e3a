// Stand-in for the game's HUD drawing: prints each text with its position and colour.
package net.minecraft;

public class class_332 {
	public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
		System.out.printf("text %d %d #%06X %s%n", x, y, color, text);
	}
}
