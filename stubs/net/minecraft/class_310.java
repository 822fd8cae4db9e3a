// Stand-in for the game client: the running one, its player, world, options and font.
package net.minecraft;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_638 field_1687;
	public final class_315 field_1690 = new class_315();
	public final class_327 field_1772 = new class_327();

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}
}
