// Stand-in for the game's server player, with the manager that breaks blocks for it.
package net.minecraft;

import java.util.UUID;

public class class_3222 extends class_1657 {
	public final class_3225 field_13974;

	public class_3222(class_1937 world, UUID uuid) {
		super(uuid);
		field_13974 = new class_3225(world, this);
	}
}
