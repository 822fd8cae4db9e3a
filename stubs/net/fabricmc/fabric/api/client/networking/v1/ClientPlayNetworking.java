// Stand-in for Fabric API's client networking: a payload goes through its codec's bytes to the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
	public static ServerPlayNetworking.Context connection;

	public static boolean canSend(class_8710.class_9154<?> type) {
		return ServerPlayNetworking.RECEIVERS.containsKey(type);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void send(class_8710 payload) {
		class_9139 codec = PayloadTypeRegistry.playC2S().codecs.get(payload.method_56479());
		class_9129 buf = new class_9129();
		codec.method_56413(buf, payload);
		ServerPlayNetworking.PlayPayloadHandler receiver = ServerPlayNetworking.RECEIVERS.get(payload.method_56479());
		// Runs the server receiver right away on this thread; Fabric API sends over the network.
		receiver.receive((class_8710) codec.method_56412(buf), connection);
	}
}
