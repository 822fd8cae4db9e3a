// Stand-in for the game's world: a block store that the client and server sides share; a position with no block is air.
package net.minecraft;

import java.util.Map;

public class class_1937 {
	public static final class_2680 AIR = new class_2680(new class_2248("air"));
	private final Map<class_2338, class_2680> blocks;
	private final boolean client;

	public class_1937(boolean client, Map<class_2338, class_2680> blocks) {
		this.client = client;
		this.blocks = blocks;
	}

	public boolean method_8608() {
		return client;
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	public boolean method_8501(class_2338 pos, class_2680 state) {
		if (state.method_26215()) blocks.remove(pos);
		else blocks.put(pos, state);
		return true;
	}
}
