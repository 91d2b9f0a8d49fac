/*
 * Loads the mod by running the host with no typed lines. It then counts the registry entries in
 * the special_power_books namespace and checks the player-data capability, the exact set of packet
 * messages, and that a screen is bound to each menu type.
 */
package net.eltania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.eltania.network.*;

class ModLoadingTest {
	/**
	 * Counts only values whose registry key has the special_power_books namespace, so vanilla
	 * entries in the same registry are left out.
	 */
	private static long ours(IForgeRegistry<?> registry) {
		return registry.getValues().stream().filter(v -> keyOf(registry, v).m_135827_().equals("special_power_books")).count();
	}

	@SuppressWarnings("unchecked")
	private static <V> net.minecraft.resources.ResourceLocation keyOf(IForgeRegistry<V> registry, Object value) {
		return registry.getKey((V) value);
	}

	@Test
	void hostLoadsTheModWithItsRegistriesCapabilityMessagesAndScreens() throws Exception {
		assertTrue(HostScript.run().contains("joined minecraft:overworld"));
		assertEquals(2, ours(ForgeRegistries.BLOCKS));
		assertEquals(20, ours(ForgeRegistries.ITEMS));
		assertEquals(2, ours(ForgeRegistries.MOB_EFFECTS));
		assertEquals(9, ours(ForgeRegistries.MENU_TYPES));
		assertEquals(2, ours(ForgeRegistry.of(Registries.f_279569_)));
		assertTrue(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
		// The two are compared as sets, so the order of the handler's message map does not matter.
		assertEquals(Set.of(EltaNiaModVariables.PlayerVariablesSyncMessage.class, HelpGUIButtonMessage.class, HelpGUI2ButtonMessage.class, HelpGUI3ButtonMessage.class, HelpGUI4ButtonMessage.class,
				HelpGUI5ButtonMessage.class, HelpGUI6ButtonMessage.class, HelpGUI7ButtonMessage.class, SpbmbGUIButtonMessage.class), new HashSet<>(EltaNiaMod.PACKET_HANDLER.messages().values()));
		// Every registered menu type is checked, vanilla ones too, because the client's openMenu
		// throws when a type has no screen.
		for (MenuType<?> type : ForgeRegistries.MENU_TYPES.getValues())
			assertTrue(MenuScreens.isBound(type), ForgeRegistries.MENU_TYPES.getKey(type).toString());
	}
}
