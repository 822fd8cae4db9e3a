// Stand-in for the game's packet buffer: bytes written, then read back in order.
package net.minecraft;

import java.io.ByteArrayOutputStream;

public class class_9129 {
	private final ByteArrayOutputStream written = new ByteArrayOutputStream();
	private int read;

	public void writeByte(int value) {
		written.write(value);
	}

	public byte readByte() {
		return written.toByteArray()[read++];
	}
}
