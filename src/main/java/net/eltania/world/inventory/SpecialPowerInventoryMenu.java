package net.eltania.world.inventory;

import java.util.HashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.eltania.init.EltaNiaModMenus;
import net.eltania.network.EltaNiaModVariables;

/**
 * 13 book slots kept in the player's data: slot k shows id(k+1), and on closing each slot's stack goes back
 * into id(k+1) and its count into id(k+1)c.
 */
public class SpecialPowerInventoryMenu extends HelpGUIMenu {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	private final SimpleContainer internal = new SimpleContainer(13);
	// Under the labels Attack, Defense, Mining and Special (three each) and Strengthened, clear of the player frame
	private static final int[][] BOOK_SLOTS = { { 9, 48 }, { 27, 48 }, { 45, 48 }, { 9, 84 }, { 27, 84 }, { 45, 84 }, { 112, 48 }, { 130, 48 }, { 148, 48 }, { 112, 84 }, { 130, 84 }, { 148, 84 },
			{ 85, 111 } };

	public SpecialPowerInventoryMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(EltaNiaModMenus.SPECIAL_POWER_INVENTORY.get(), id, inv, extraData);
		CompoundTag stored = (CompoundTag) entity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new EltaNiaModVariables.PlayerVariables()).writeNBT();
		for (int i = 0; i < 13; i++) {
			internal.m_6836_(i, ItemStack.m_41712_(stored.m_128469_("id" + (i + 1))));
			this.m_38897_(new Slot(internal, i, BOOK_SLOTS[i][0], BOOK_SLOTS[i][1]));
		}
		addPlayerInventory(inv, 136);
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		if (world.m_5776_())
			return;
		playerIn.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			CompoundTag stored = (CompoundTag) capability.writeNBT();
			for (int i = 0; i < 13; i++) {
				stored.m_128365_("id" + (i + 1), internal.m_8020_(i).m_41739_(new CompoundTag()));
				stored.m_128347_("id" + (i + 1) + "c", internal.m_8020_(i).m_41613_());
			}
			capability.readNBT(stored);
			capability.syncPlayerVariables(playerIn);
		});
	}
}
