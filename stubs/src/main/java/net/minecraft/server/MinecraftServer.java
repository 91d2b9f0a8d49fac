// Stand-in for Minecraft's integrated server: a level per dimension, the connected players, and what the game
// does to them on join, relog, death and respawn, dimension change and each tick, posting Forge's events.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private static MinecraftServer current;
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final List<ServerPlayer> connected = new ArrayList<>();
	private CompoundTag savedPlayer;
	public final Minecraft client;

	public MinecraftServer() {
		current = this;
		levels.put(Level.OVERWORLD, new ServerLevel(Level.OVERWORLD));
		levels.put(Level.NETHER, new ServerLevel(Level.NETHER));
		client = new Minecraft(this);
	}

	public static MinecraftServer current() {
		return current;
	}

	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public List<ServerPlayer> connectedPlayers() {
		return new ArrayList<>(connected);
	}

	public ServerPlayer counterpart(Player clientPlayer) {
		return connected.stream().filter(p -> p.m_19879_() == clientPlayer.m_19879_()).findFirst().orElse(null);
	}

	/** The player joins the overworld, with what was saved when it last left. */
	public ServerPlayer join() {
		ServerPlayer player = new ServerPlayer(getLevel(Level.OVERWORLD));
		if (savedPlayer != null)
			player.load(savedPlayer);
		enter(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public ServerPlayer relog(ServerPlayer player) {
		leave(player);
		savedPlayer = player.save(new CompoundTag());
		return join();
	}

	/** The player dies and comes back as a new entity, which the game fills from the old one. */
	public ServerPlayer respawn(ServerPlayer old) {
		leave(old);
		old.m_21153_(0);
		old.invalidateCaps();
		ServerPlayer player = new ServerPlayer(getLevel(Level.OVERWORLD));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		enter(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	public void changeDimension(ServerPlayer player, ResourceKey<Level> to) {
		leave(player);
		player.setLevel(getLevel(to));
		enter(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
	}

	private void enter(ServerPlayer player) {
		player.m_9236_().m_7967_(player);
		connected.add(player);
		client.spawnPlayer(player);
	}

	private void leave(ServerPlayer player) {
		if (player.f_36096_ != player.f_36095_)
			player.m_6915_();
		player.m_9236_().removeEntity(player);
		connected.remove(player);
	}

	/** One game tick: each player's tick events, then every living entity's hurt-immunity and effects. */
	public void tick() {
		for (ServerPlayer player : connectedPlayers()) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		for (ServerLevel level : levels.values())
			for (Entity entity : level.entities())
				if (entity instanceof LivingEntity living)
					living.tickEffects();
		syncMenus();
	}

	/** Sends the open menu's slot contents to the client's copy of it. */
	public void syncMenus() {
		LocalPlayer local = client.f_91074_;
		ServerPlayer player = local == null ? null : counterpart(local);
		if (player == null)
			return;
		AbstractContainerMenu server = player.f_36096_, copy = local.f_36096_;
		if (server.f_38840_ == copy.f_38840_ && server.f_38839_.size() == copy.f_38839_.size())
			for (int i = 0; i < server.f_38839_.size(); i++)
				copy.m_38853_(i).m_5852_(server.m_38853_(i).m_7993_().m_41777_());
	}
}
