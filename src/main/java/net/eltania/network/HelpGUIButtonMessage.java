/*
 * Carries a screen button press from client to server as four ints and acts on it there. The
 * static buffer method and the FriendlyByteBuf constructor are the encoder and decoder given to
 * addNetworkMessage. handler queues handle on the server thread, and handle calls this class's
 * static handleButtonAction, which each subclass shadows and reaches through its own handle
 * override.
 */
package net.eltania.network;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.eltania.EltaNiaMod;
import net.eltania.init.EltaNiaModMenus;

/**
 * A button pressed on a screen, sent to the server as (buttonID, x, y, z). The other screens' messages extend
 * it, each with its own handleButtonAction.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HelpGUIButtonMessage {
	protected final int buttonID, x, y, z;

	public HelpGUIButtonMessage(FriendlyByteBuf buffer) {
		// Reads in the same order that buffer writes: buttonID, x, y, z. Java evaluates the
		// arguments left to right, which keeps that order.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public HelpGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(HelpGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(HelpGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work runs later on the main thread, not on the network thread. getSender gives the
		// player who sent the packet.
		context.enqueueWork(() -> message.handle(context.getSender()));
		context.setPacketHandled(true);
	}

	protected void handle(Player entity) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	// Next opens page 2
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Only id 0, the Next button, acts on page 1; every other id is ignored.
		if (buttonID == 0)
			EltaNiaMod.openMenu(entity, new BlockPos(x, y, z), EltaNiaModMenus.HELP_GUI_2.get());
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		EltaNiaMod.addNetworkMessage(HelpGUIButtonMessage.class, HelpGUIButtonMessage::buffer, HelpGUIButtonMessage::new, HelpGUIButtonMessage::handler);
	}
}
