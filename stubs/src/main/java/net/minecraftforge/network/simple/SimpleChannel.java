// Stand-in for Forge's SimpleChannel: each registration takes the index it is given; every message sent
// is encoded into a FriendlyByteBuf and decoded again before its handler runs on the receiving side.
package net.minecraftforge.network.simple;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Integer, Codec<?>> byIndex = new LinkedHashMap<>();
	private final Map<Class<?>, Integer> indexByType = new LinkedHashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (byIndex.containsKey(index))
			throw new IllegalStateException("Message index " + index + " already used on " + name);
		byIndex.put(index, new Codec<>(type, encoder, decoder, handler));
		indexByType.put(type, index);
	}

	public ResourceLocation getName() {
		return name;
	}

	public Map<Integer, Class<?>> messages() {
		Map<Integer, Class<?>> messages = new LinkedHashMap<>();
		byIndex.forEach((index, codec) -> messages.put(index, codec.type()));
		return messages;
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		List<ServerPlayer> players = target.players().get();
		ServerPlayer client = Minecraft.m_91087_().f_91074_ == null ? null : MinecraftServer.current().counterpart(Minecraft.m_91087_().f_91074_);
		// Only a listed player that is the local client's server counterpart gets the message, and
		// only while a local client player exists; Forge sends to each listed player's connection.
		for (ServerPlayer player : players)
			if (player == client)
				deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
	}

	public <M> void sendToServer(M message) {
		// This stub runs the handler at once in the caller, whereas Forge sends the message over
		// the connection.
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, MinecraftServer.current().counterpart(Minecraft.m_91087_().f_91074_)));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		Integer index = indexByType.get(message.getClass());
		if (index == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		// This stub writes the index as a four-byte int, whereas Forge writes it as one byte.
		buffer.writeInt(index);
		((Codec<M>) byIndex.get(index)).encoder().accept(message, buffer);
		Codec<Object> codec = (Codec<Object>) byIndex.get(buffer.readInt());
		Object decoded = codec.decoder().apply(buffer);
		codec.handler().accept(decoded, () -> context);
	}
}
