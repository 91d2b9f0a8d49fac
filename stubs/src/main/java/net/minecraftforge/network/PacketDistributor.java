// Stand-in for Forge's PacketDistributor: which connected players a message goes to.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	/**
	 * DIMENSION is the only distributor in this stub, whereas Forge also offers PLAYER, ALL, NEAR
	 * and others.
	 */
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(
			dimension -> MinecraftServer.current().connectedPlayers().stream().filter(p -> p.m_9236_().m_46472_().equals(dimension)).toList());
	private final Function<T, List<ServerPlayer>> targets;

	private PacketDistributor(Function<T, List<ServerPlayer>> targets) {
		this.targets = targets;
	}

	public PacketTarget with(Supplier<T> argument) {
		return new PacketTarget(() -> targets.apply(argument.get()));
	}

	public record PacketTarget(Supplier<List<ServerPlayer>> players) {
	}
}
