// Stand-in for the game's vertex consumer: keeps each vertex it is given, moved by its pose.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4588 {
	public final List<class_243> vertices = new ArrayList<>();

	public class_4588 method_56824(class_4587.class_4665 pose, float x, float y, float z) {
		vertices.add(new class_243(pose.x() + x, pose.y() + y, pose.z() + z));
		return this;
	}

	public class_4588 method_22915(float red, float green, float blue, float alpha) {
		return this;
	}

	public class_4588 method_60831(class_4587.class_4665 pose, float x, float y, float z) {
		return this;
	}
}
