/*
 * Binds each menu type from EltaNiaModMenus to its client screen constructor during client setup,
 * so that when the server opens one of these menus the client knows which screen to build.
 */
package net.eltania.init;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.eltania.client.gui.HelpGUI2Screen;
import net.eltania.client.gui.HelpGUI3Screen;
import net.eltania.client.gui.HelpGUI4Screen;
import net.eltania.client.gui.HelpGUI5Screen;
import net.eltania.client.gui.HelpGUI6Screen;
import net.eltania.client.gui.HelpGUI7Screen;
import net.eltania.client.gui.HelpGUIScreen;
import net.eltania.client.gui.SpbmbGUIScreen;
import net.eltania.client.gui.SpecialPowerInventoryScreen;

/**
 * Subscribes on the mod event bus and only on the client distribution, which keeps these screen
 * classes from being loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EltaNiaModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events can run in parallel with other mods, so the bindings go through enqueueWork
		// to run on the main thread; each get() succeeds because menu registration has finished
		// before client setup.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(EltaNiaModMenus.SPECIAL_POWER_INVENTORY.get(), SpecialPowerInventoryScreen::new);
			MenuScreens.m_96206_(EltaNiaModMenus.HELP_GUI.get(), HelpGUIScreen::new);
			MenuScreens.m_96206_(EltaNiaModMenus.HELP_GUI_2.get(), HelpGUI2Screen::new);
			MenuScreens.m_96206_(EltaNiaModMenus.HELP_GUI_3.get(), HelpGUI3Screen::new);
			MenuScreens.m_96206_(EltaNiaModMenus.HELP_GUI_4.get(), HelpGUI4Screen::new);
			MenuScreens.m_96206_(EltaNiaModMenus.HELP_GUI_5.get(), HelpGUI5Screen::new);
			MenuScreens.m_96206_(EltaNiaModMenus.SPBMB_GUI.get(), SpbmbGUIScreen::new);
			MenuScreens.m_96206_(EltaNiaModMenus.HELP_GUI_6.get(), HelpGUI6Screen::new);
			MenuScreens.m_96206_(EltaNiaModMenus.HELP_GUI_7.get(), HelpGUI7Screen::new);
		});
	}
}
