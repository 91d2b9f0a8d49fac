/*
 * The menu for help page 7: a HelpGUIMenu with the HELP_GUI_7 type, holding the position read from
 * the opening buffer and its own static guistate map.
 */
package net.eltania.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.eltania.init.EltaNiaModMenus;

public class HelpGUI7Menu extends HelpGUIMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();

	public HelpGUI7Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EltaNiaModMenus.HELP_GUI_7.get(), id, inv, extraData);
	}
}
