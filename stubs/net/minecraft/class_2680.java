// Stand-in for the game's block state: its block, and a full cube outline unless it is air.
package net.minecraft;

public class class_2680 {
	private final class_2248 block;

	public class_2680(class_2248 block) {
		this.block = block;
	}

	public class_2248 method_26204() {
		return block;
	}

	public boolean method_26215() {
		return block.name().equals("air");
	}

	public boolean method_27852(class_2248 other) {
		return block.equals(other);
	}

	public class_265 method_26218(class_1937 world, class_2338 pos) {
		return new class_265(!method_26215());
	}
}
