// Stand-in for the game's basic packet codecs: a boolean as one byte, an int as 7-bit groups.
package net.minecraft;

public interface class_9135 {
	class_9139<class_9129, Boolean> field_48547 = class_9139.method_56438(
			(buf, value) -> buf.writeByte(value ? 1 : 0), buf -> buf.readByte() != 0);

	class_9139<class_9129, Integer> field_49675 = class_9139.method_56438((buf, value) -> {
		int rest = value;
		while ((rest & ~0x7F) != 0) {
			buf.writeByte(rest & 0x7F | 0x80);
			rest >>>= 7;
		}
		buf.writeByte(rest);
	}, buf -> {
		int value = 0;
		for (int shift = 0; ; shift += 7) {
			byte next = buf.readByte();
			value |= (next & 0x7F) << shift;
			if ((next & 0x80) == 0) return value;
		}
	});
}
