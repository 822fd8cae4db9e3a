// Stand-in for the game's player: its id, held stack, facing, pitch and the block it aims at.
package net.minecraft;

import java.util.UUID;

public abstract class class_1657 {
	private final UUID uuid;
	public class_1799 field_7525 = new class_1799(0, 0);
	public class_2350 field_6000 = class_2350.field_11043;
	public class_239 field_6006;
	public float field_6004;

	protected class_1657(UUID uuid) {
		this.uuid = uuid;
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_1799 method_6047() {
		return field_7525;
	}

	public boolean method_7305(class_2680 state) {
		return !state.method_26204().name().equals("bedrock");
	}

	public void method_7353(class_2561 message, boolean overlay) {
		System.out.println("message: " + message.getString());
	}

	public class_2350 method_5735() {
		return field_6000;
	}

	public float method_36455() {
		return field_6004;
	}

	/**
	 * The arguments are ignored and the stored aim is returned at any range, where the game casts
	 * a ray.
	 */
	public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
		return field_6006;
	}
}
