/*
 * Entry point of the special_power_books mod. Its constructor hooks five deferred registries to
 * the mod event bus, and its static members own the single network channel and the menu-opening
 * helper. Every button message registers through addNetworkMessage, and blocks, items and button
 * handlers all open screens through openMenu.
 */
package net.eltania;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.eltania.init.EltaNiaModBlocks;
import net.eltania.init.EltaNiaModItems;
import net.eltania.init.EltaNiaModMenus;
import net.eltania.init.EltaNiaModMobEffects;
import net.eltania.init.EltaNiaModTabs;

@Mod("special_power_books")
public class EltaNiaMod {
	public static final String MODID = "special_power_books";

	/**
	 * Runs once when the mod loads. Each REGISTRY has to be registered on the mod bus here, before
	 * registry events fire, or its entries are never created.
	 */
	public EltaNiaMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		EltaNiaModBlocks.REGISTRY.register(bus);
		EltaNiaModItems.REGISTRY.register(bus);
		EltaNiaModTabs.REGISTRY.register(bus);
		EltaNiaModMobEffects.REGISTRY.register(bus);
		EltaNiaModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance predicates compare against the same string, so a peer whose channel version
	 * is not exactly "1" is not accepted.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Holds the next free id. It is shared by every addNetworkMessage call and never reset, so the
	 * first registered message gets 0, the second 1, and so on.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Ids follow call order, so client and server must register the same messages in the same
		// order for an id to decode as the same type.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	// Opens the menu on the server only; the client builds its own copy from the position sent with it
	public static void openMenu(Player entity, BlockPos pos, MenuType<?> menu) {
		if (entity instanceof ServerPlayer player)
			NetworkHooks.openScreen(player, new SimpleMenuProvider((id, inventory, p) -> menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)), Component.m_237119_()), pos);
	}
}
