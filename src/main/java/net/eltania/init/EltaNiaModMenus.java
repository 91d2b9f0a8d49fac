/*
 * Registers the mod's menu types in a deferred register under the special_power_books namespace: a
 * special power inventory, seven help pages and a spbmb menu. Each type comes from
 * IForgeMenuType.create, whose factory also receives the extra data buffer the server sends when
 * it opens the menu. EltaNiaModScreens looks these entries up during client setup to attach a
 * screen to each one.
 */
package net.eltania.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.eltania.world.inventory.HelpGUI2Menu;
import net.eltania.world.inventory.HelpGUI3Menu;
import net.eltania.world.inventory.HelpGUI4Menu;
import net.eltania.world.inventory.HelpGUI5Menu;
import net.eltania.world.inventory.HelpGUI6Menu;
import net.eltania.world.inventory.HelpGUI7Menu;
import net.eltania.world.inventory.HelpGUIMenu;
import net.eltania.world.inventory.SpbmbGUIMenu;
import net.eltania.world.inventory.SpecialPowerInventoryMenu;

public class EltaNiaModMenus {
	/**
	 * Every menu type here needs a screen bound in EltaNiaModScreens, or the client has
	 * nothing to show when the server opens it.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "special_power_books");
	/**
	 * The method reference must fit IForgeMenuType's factory, which takes a window id, the player
	 * inventory and the network buffer; a menu constructor with a different parameter list will
	 * not compile here.
	 */
	public static final RegistryObject<MenuType<SpecialPowerInventoryMenu>> SPECIAL_POWER_INVENTORY = REGISTRY.register("special_power_inventory", () -> IForgeMenuType.create(SpecialPowerInventoryMenu::new));
	public static final RegistryObject<MenuType<HelpGUIMenu>> HELP_GUI = REGISTRY.register("help_gui", () -> IForgeMenuType.create(HelpGUIMenu::new));
	public static final RegistryObject<MenuType<HelpGUI2Menu>> HELP_GUI_2 = REGISTRY.register("help_gui_2", () -> IForgeMenuType.create(HelpGUI2Menu::new));
	public static final RegistryObject<MenuType<HelpGUI3Menu>> HELP_GUI_3 = REGISTRY.register("help_gui_3", () -> IForgeMenuType.create(HelpGUI3Menu::new));
	public static final RegistryObject<MenuType<HelpGUI4Menu>> HELP_GUI_4 = REGISTRY.register("help_gui_4", () -> IForgeMenuType.create(HelpGUI4Menu::new));
	public static final RegistryObject<MenuType<HelpGUI5Menu>> HELP_GUI_5 = REGISTRY.register("help_gui_5", () -> IForgeMenuType.create(HelpGUI5Menu::new));
	/**
	 * Registration order is not page order: the spbmb menu sits between help pages 5 and 6, and
	 * nothing in these files depends on where an entry falls in this list.
	 */
	public static final RegistryObject<MenuType<SpbmbGUIMenu>> SPBMB_GUI = REGISTRY.register("spbmb_gui", () -> IForgeMenuType.create(SpbmbGUIMenu::new));
	public static final RegistryObject<MenuType<HelpGUI6Menu>> HELP_GUI_6 = REGISTRY.register("help_gui_6", () -> IForgeMenuType.create(HelpGUI6Menu::new));
	public static final RegistryObject<MenuType<HelpGUI7Menu>> HELP_GUI_7 = REGISTRY.register("help_gui_7", () -> IForgeMenuType.create(HelpGUI7Menu::new));
}
