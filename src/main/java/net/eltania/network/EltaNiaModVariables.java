/*
 * Keeps per-player state as a Forge capability attached to each non-fake Player: thirteen
 * ItemStack slots, thirteen matching doubles, an attack cooldown and a first-join flag. writeNBT
 * and readNBT define one format, which is used both for saving and as the body of
 * PlayerVariablesSyncMessage. On login, respawn, dimension change and clone, the handlers walk the
 * acting player's level and resend each ServerPlayer's capability to every client in that
 * dimension. The client handler copies the received fields into the capability of the entity the
 * message targets. Adding a field means touching clonePlayer, writeNBT, readNBT and the client
 * handler together, or the field silently keeps its default on one of those paths.
 */
package net.eltania.network;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.eltania.EltaNiaMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EltaNiaModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The encoder, the decoding constructor and the handler are registered together, so the
		// write order in buffer must match the read order in the FriendlyByteBuf constructor.
		EltaNiaMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// This registration lets PLAYER_VARIABLES_CAPABILITY resolve to a usable capability for
		// PlayerVariables.
		event.register(PlayerVariables.class);
	}

	/**
	 * With no bus given, this nested class listens on the Forge event bus rather than the MOD bus
	 * used by the outer class.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The level's list is copied into a new ArrayList before the loop, so the loop never
			// iterates the live collection. orElse hands back a throwaway default for entities
			// without the capability, and syncPlayerVariables sends only for ServerPlayer entries.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity player : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// This repeats the login resend for the level the player is in after respawning.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity player : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// This repeats the login resend for the level the player is in once the dimension
			// change has happened.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity player : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// revive is called on the old player before its capability is read; if the read still
			// finds nothing, orElse supplies defaults and the new player inherits those.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Assignment shares each ItemStack object between the old and new player rather than
			// duplicating it. Any field left out of this list resets to its default on respawn.
			clone.id1 = original.id1;
			clone.id2 = original.id2;
			clone.id3 = original.id3;
			clone.id4 = original.id4;
			clone.id5 = original.id5;
			clone.id6 = original.id6;
			clone.id7 = original.id7;
			clone.id8 = original.id8;
			clone.id9 = original.id9;
			clone.id10 = original.id10;
			clone.id11 = original.id11;
			clone.id12 = original.id12;
			clone.id13 = original.id13;
			clone.id1c = original.id1c;
			clone.id2c = original.id2c;
			clone.id3c = original.id3c;
			clone.id4c = original.id4c;
			clone.id5c = original.id5c;
			clone.id6c = original.id6c;
			clone.id7c = original.id7c;
			clone.id8c = original.id8c;
			clone.id9c = original.id9c;
			clone.id10c = original.id10c;
			clone.id11c = original.id11c;
			clone.id12c = original.id12c;
			clone.id13c = original.id13c;
			clone.attackcooldown = original.attackcooldown;
			clone.firstjoin = original.firstjoin;
			// Clients still hold the old entity's values, so the copied state is resent at once.
			if (!event.getEntity().m_9236_().m_5776_())
				for (Entity player : new ArrayList<>(event.getEntity().m_9236_().m_6907_()))
					player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
		}
	}

	/**
	 * getCapability compares this instance by identity to decide whether to answer.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Each attached provider owns exactly one PlayerVariables, so a player's saved data, sync
	 * packets and handlers all work on that single object.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Fake players get no capability, so lookups on them fall back to orElse defaults. The
			// resource location is the key the serialized data is stored under, so it must stay
			// stable for saved values to load back.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("special_power_books", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always wraps the same playerVariables object, so changes made through
		 * getCapability are exactly what serializeNBT later writes.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// readNBT casts the tag to CompoundTag, so a tag of another type throws
			// ClassCastException here.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Defaults: slots start as ItemStack.f_41583_, the doubles as 0, attackcooldown as 1 and
	 * firstjoin as true. The orElse fallbacks used throughout carry exactly these values.
	 */
	public static class PlayerVariables {
		public ItemStack id1 = ItemStack.f_41583_;
		public ItemStack id2 = ItemStack.f_41583_;
		public ItemStack id3 = ItemStack.f_41583_;
		public ItemStack id4 = ItemStack.f_41583_;
		public ItemStack id5 = ItemStack.f_41583_;
		public ItemStack id6 = ItemStack.f_41583_;
		public ItemStack id7 = ItemStack.f_41583_;
		public ItemStack id8 = ItemStack.f_41583_;
		public ItemStack id9 = ItemStack.f_41583_;
		public ItemStack id10 = ItemStack.f_41583_;
		public ItemStack id11 = ItemStack.f_41583_;
		public ItemStack id12 = ItemStack.f_41583_;
		public ItemStack id13 = ItemStack.f_41583_;
		public double id1c = 0;
		public double id2c = 0;
		public double id3c = 0;
		public double id4c = 0;
		public double id5c = 0;
		public double id6c = 0;
		public double id7c = 0;
		public double id8c = 0;
		public double id9c = 0;
		public double id10c = 0;
		public double id11c = 0;
		public double id12c = 0;
		public double id13c = 0;
		public double attackcooldown = 1;
		public boolean firstjoin = true;

		public void syncPlayerVariables(Entity entity) {
			// The packet goes to every client in the entity's dimension, not only to this player,
			// and carries the entity's id so each receiver can update the right entity. Calls on
			// non-ServerPlayer entities do nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				EltaNiaMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(entity.m_9236_()::m_46472_), new PlayerVariablesSyncMessage(this, entity.m_19879_()));
		}

		public Tag writeNBT() {
			// Each slot is nested as its own compound under "id1" to "id13", and its double sits
			// under the same key with a "c" suffix. attackcooldown is stored as a double and
			// firstjoin as a boolean.
			CompoundTag nbt = new CompoundTag();
			nbt.m_128365_("id1", id1.m_41739_(new CompoundTag()));
			nbt.m_128365_("id2", id2.m_41739_(new CompoundTag()));
			nbt.m_128365_("id3", id3.m_41739_(new CompoundTag()));
			nbt.m_128365_("id4", id4.m_41739_(new CompoundTag()));
			nbt.m_128365_("id5", id5.m_41739_(new CompoundTag()));
			nbt.m_128365_("id6", id6.m_41739_(new CompoundTag()));
			nbt.m_128365_("id7", id7.m_41739_(new CompoundTag()));
			nbt.m_128365_("id8", id8.m_41739_(new CompoundTag()));
			nbt.m_128365_("id9", id9.m_41739_(new CompoundTag()));
			nbt.m_128365_("id10", id10.m_41739_(new CompoundTag()));
			nbt.m_128365_("id11", id11.m_41739_(new CompoundTag()));
			nbt.m_128365_("id12", id12.m_41739_(new CompoundTag()));
			nbt.m_128365_("id13", id13.m_41739_(new CompoundTag()));
			nbt.m_128347_("id1c", id1c);
			nbt.m_128347_("id2c", id2c);
			nbt.m_128347_("id3c", id3c);
			nbt.m_128347_("id4c", id4c);
			nbt.m_128347_("id5c", id5c);
			nbt.m_128347_("id6c", id6c);
			nbt.m_128347_("id7c", id7c);
			nbt.m_128347_("id8c", id8c);
			nbt.m_128347_("id9c", id9c);
			nbt.m_128347_("id10c", id10c);
			nbt.m_128347_("id11c", id11c);
			nbt.m_128347_("id12c", id12c);
			nbt.m_128347_("id13c", id13c);
			nbt.m_128347_("attackcooldown", attackcooldown);
			nbt.m_128379_("firstjoin", firstjoin);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// This reads exactly the keys writeNBT wrote. Every field is overwritten, so no
			// earlier state of this object survives a read.
			CompoundTag nbt = (CompoundTag) tag;
			id1 = ItemStack.m_41712_(nbt.m_128469_("id1"));
			id2 = ItemStack.m_41712_(nbt.m_128469_("id2"));
			id3 = ItemStack.m_41712_(nbt.m_128469_("id3"));
			id4 = ItemStack.m_41712_(nbt.m_128469_("id4"));
			id5 = ItemStack.m_41712_(nbt.m_128469_("id5"));
			id6 = ItemStack.m_41712_(nbt.m_128469_("id6"));
			id7 = ItemStack.m_41712_(nbt.m_128469_("id7"));
			id8 = ItemStack.m_41712_(nbt.m_128469_("id8"));
			id9 = ItemStack.m_41712_(nbt.m_128469_("id9"));
			id10 = ItemStack.m_41712_(nbt.m_128469_("id10"));
			id11 = ItemStack.m_41712_(nbt.m_128469_("id11"));
			id12 = ItemStack.m_41712_(nbt.m_128469_("id12"));
			id13 = ItemStack.m_41712_(nbt.m_128469_("id13"));
			id1c = nbt.m_128459_("id1c");
			id2c = nbt.m_128459_("id2c");
			id3c = nbt.m_128459_("id3c");
			id4c = nbt.m_128459_("id4c");
			id5c = nbt.m_128459_("id5c");
			id6c = nbt.m_128459_("id6c");
			id7c = nbt.m_128459_("id7c");
			id8c = nbt.m_128459_("id8c");
			id9c = nbt.m_128459_("id9c");
			id10c = nbt.m_128459_("id10c");
			id11c = nbt.m_128459_("id11c");
			id12c = nbt.m_128459_("id12c");
			id13c = nbt.m_128459_("id13c");
			attackcooldown = nbt.m_128459_("attackcooldown");
			firstjoin = nbt.m_128471_("firstjoin");
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		EltaNiaMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	public static class PlayerVariablesSyncMessage {
		/**
		 * Holds the entity id of the player whose values the message carries, looked up in the
		 * receiving client's level.
		 */
		private final int target;
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// The compound is read before the int because buffer writes them in that order;
			// swapping either side corrupts decoding.
			this.data.readNBT(buffer.m_130260_());
			this.target = buffer.readInt();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data, int entityid) {
			this.data = data;
			this.target = entityid;
		}

		/**
		 * The same writeNBT output that is saved to disk is sent here, followed by the target id.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
			buffer.writeInt(message.target);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Queued work runs later on the main thread. Only a client applies the values; a
				// copy arriving on the server is dropped.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// The target id picks the entity in the client's level, so one client stores
					// data for every player it is sent. For a player this client does not track, or
					// one without an attached capability, the values land in a discarded default.
					Entity target = Minecraft.m_91087_().f_91074_.m_9236_().m_6815_(message.target);
					PlayerVariables variables = target == null ? new PlayerVariables() : target.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// The ItemStack references come from the freshly decoded message, so the
					// client's capability takes over those objects directly.
					variables.id1 = message.data.id1;
					variables.id2 = message.data.id2;
					variables.id3 = message.data.id3;
					variables.id4 = message.data.id4;
					variables.id5 = message.data.id5;
					variables.id6 = message.data.id6;
					variables.id7 = message.data.id7;
					variables.id8 = message.data.id8;
					variables.id9 = message.data.id9;
					variables.id10 = message.data.id10;
					variables.id11 = message.data.id11;
					variables.id12 = message.data.id12;
					variables.id13 = message.data.id13;
					variables.id1c = message.data.id1c;
					variables.id2c = message.data.id2c;
					variables.id3c = message.data.id3c;
					variables.id4c = message.data.id4c;
					variables.id5c = message.data.id5c;
					variables.id6c = message.data.id6c;
					variables.id7c = message.data.id7c;
					variables.id8c = message.data.id8c;
					variables.id9c = message.data.id9c;
					variables.id10c = message.data.id10c;
					variables.id11c = message.data.id11c;
					variables.id12c = message.data.id12c;
					variables.id13c = message.data.id13c;
					variables.attackcooldown = message.data.attackcooldown;
					variables.firstjoin = message.data.firstjoin;
				}
			});
			// The packet is marked handled right away, before the queued copy has run.
			context.setPacketHandled(true);
		}
	}
}
