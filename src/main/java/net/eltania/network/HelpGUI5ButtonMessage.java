/*
 * Handles the buttons of help page 5 on the server. The inherited decoder and handler deliver the
 * message; this class only decides which page opens next. It gets its own channel id at common
 * setup.
 */
package net.eltania.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.eltania.EltaNiaMod;
import net.eltania.init.EltaNiaModMenus;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HelpGUI5ButtonMessage extends HelpGUIButtonMessage {
	public HelpGUI5ButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public HelpGUI5ButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	/**
	 * This override is needed because handleButtonAction is static. The base handle would call the
	 * page-1 version, so without the override page 5's buttons would act as page 1's.
	 */
	@Override
	protected void handle(Player entity) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	// Next opens page 6, Previous page 4
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			EltaNiaMod.openMenu(entity, new BlockPos(x, y, z), EltaNiaModMenus.HELP_GUI_6.get());
		// Any id other than 0 or 1 opens nothing.
		if (buttonID == 1)
			EltaNiaMod.openMenu(entity, new BlockPos(x, y, z), EltaNiaModMenus.HELP_GUI_4.get());
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		EltaNiaMod.addNetworkMessage(HelpGUI5ButtonMessage.class, HelpGUI5ButtonMessage::buffer, HelpGUI5ButtonMessage::new, HelpGUI5ButtonMessage::handler);
	}
}
