// Stand-in for the game's server-side block breaking: the break event first, then air and one use of the held stack.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3225 {
	private final class_1937 world;
	private final class_3222 player;

	public class_3225(class_1937 world, class_3222 player) {
		this.world = world;
		this.player = player;
	}

	public boolean method_14266(class_2338 pos) {
		class_2680 state = world.method_8320(pos);
		for (PlayerBlockBreakEvents.Before listener : PlayerBlockBreakEvents.BEFORE.listeners()) {
			if (!listener.beforeBlockBreak(world, player, pos, state, null)) return false;
		}
		world.method_8501(pos, class_1937.AIR);
		class_1799 stack = player.method_6047();
		if (stack.method_7963()) stack.method_7974(stack.method_7919() + 1);
		return true;
	}
}
