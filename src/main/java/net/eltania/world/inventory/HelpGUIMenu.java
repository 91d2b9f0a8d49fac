/*
 * Menu state for the help pages, kept on both server and client. It stores the opening player,
 * that player's level, and the block position that EltaNiaMod.openMenu writes into the buffer, and
 * it adds no slots itself. Subclasses pass their own MenuType to the protected constructor, and a
 * slot-bearing subclass can call addPlayerInventory.
 */
package net.eltania.world.inventory;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.eltania.init.EltaNiaModMenus;

/**
 * A help page: no slots, only what its screen reads. The other menus extend it with their own type.
 */
public class HelpGUIMenu extends AbstractContainerMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	/**
	 * These stay 0, 0, 0 when extraData is null.
	 */
	public int x, y, z;

	public HelpGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		this(EltaNiaModMenus.HELP_GUI.get(), id, inv, extraData);
	}

	protected HelpGUIMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
	}

	// The player's inventory from the given top row, and its hotbar below
	protected void addPlayerInventory(Inventory inv, int top) {
		// Worked example with top 84: inventory index 9 sits at (8, 84), index 35 at (152, 120),
		// and hotbar index 0 at (8, 142).
		for (int row = 0; row < 3; ++row)
			for (int column = 0; column < 9; ++column)
				this.m_38897_(new Slot(inv, column + (row + 1) * 9, 8 + column * 18, top + row * 18));
		for (int column = 0; column < 9; ++column)
			this.m_38897_(new Slot(inv, column, 8 + column * 18, top + 58));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * Returns ItemStack.f_41583_ whatever the index, including for slots that subclasses add.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}
}
