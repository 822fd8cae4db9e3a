// Stand-in for the game's shape: the full block cube, or empty.
package net.minecraft;

public class class_265 {
	private final boolean full;

	/**
	 * Only full cube or empty; the game's shapes can be other boxes.
	 */
	public class_265(boolean full) {
		this.full = full;
	}

	public boolean method_1110() {
		return !full;
	}

	public void method_1104(class_251 consumer) {
		if (!full) return;
		for (int axis = 0; axis < 3; axis++) {
			for (int corner = 0; corner < 4; corner++) {
				double[] from = new double[3];
				from[(axis + 1) % 3] = corner & 1;
				from[(axis + 2) % 3] = corner >> 1;
				double[] to = from.clone();
				to[axis] = 1;
				consumer.consume(from[0], from[1], from[2], to[0], to[1], to[2]);
			}
		}
	}

	public interface class_251 {
		void consume(double x1, double y1, double z1, double x2, double y2, double z2);
	}
}
