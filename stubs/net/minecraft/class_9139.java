// Stand-in for the game's packet codec: writes a value to a buffer and reads it back.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public interface class_9139<B, V> {
	V method_56412(B buf);

	void method_56413(B buf, V value);

	static <B, V> class_9139<B, V> method_56438(BiConsumer<B, V> encoder, Function<B, V> decoder) {
		return new class_9139<>() {
			public V method_56412(B buf) {
				return decoder.apply(buf);
			}

			public void method_56413(B buf, V value) {
				encoder.accept(buf, value);
			}
		};
	}

	static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> codecA, Function<C, T1> getterA,
			class_9139<? super B, T2> codecB, Function<C, T2> getterB, BiFunction<T1, T2, C> constructor) {
		return method_56438((buf, value) -> {
			codecA.method_56413(buf, getterA.apply(value));
			codecB.method_56413(buf, getterB.apply(value));
		}, buf -> constructor.apply(codecA.method_56412(buf), codecB.method_56412(buf)));
	}
}
