// Stand-in for the game's key binding: counts presses and keeps the held state; all bindings by name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
	public static final Map<String, class_304> field_1657 = new HashMap<>();
	public int field_1661;
	public boolean field_1653;

	public class_304(String name, class_3675.class_307 type, int code, String category) {
		field_1657.put(name, this);
	}

	public boolean method_1436() {
		if (field_1661 == 0) return false;
		field_1661--;
		return true;
	}

	public boolean method_1434() {
		return field_1653;
	}
}
