// Stand-in for the game's pose stack: translations only.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
	private final Deque<class_4665> stack = new ArrayDeque<>();

	public class_4587() {
		stack.push(new class_4665(0, 0, 0));
	}

	public void method_22903() {
		stack.push(stack.peek());
	}

	/**
	 * Adds the offsets straight to the stored position, whereas the game's pose stack transforms
	 * them by the current matrix, so earlier rotation or scale would apply there.
	 */
	public void method_22904(double x, double y, double z) {
		class_4665 pose = stack.pop();
		stack.push(new class_4665(pose.x + x, pose.y + y, pose.z + z));
	}

	public void method_22909() {
		stack.pop();
	}

	public class_4665 method_23760() {
		return stack.peek();
	}

	public record class_4665(double x, double y, double z) {}
}
