package net.eltania.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.items.ItemHandlerHelper;
import net.eltania.init.EltaNiaModMenus;

/**
 * The mystery box: slot 0 takes the diamond, slot 1 holds the book that Transform makes.
 */
public class SpbmbGUIMenu extends HelpGUIMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	private final SimpleContainer internal = new SimpleContainer(2);

	public SpbmbGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EltaNiaModMenus.SPBMB_GUI.get(), id, inv, extraData);
		this.m_38897_(new Slot(internal, 0, 61, 30));
		this.m_38897_(new Slot(internal, 1, 97, 30));
		addPlayerInventory(inv, 84);
	}

	// What is left in the two slots goes back to the player
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		if (!world.m_5776_())
			for (int i = 0; i < internal.m_6643_(); i++)
				ItemHandlerHelper.giveItemToPlayer(playerIn, internal.m_8016_(i));
	}
}
