// Stand-in for the game's server: runs the tasks handed to it on its own turn.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MinecraftServer {
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void method_5383() {
		for (Runnable task; (task = tasks.poll()) != null; ) {
			task.run();
		}
	}
}
