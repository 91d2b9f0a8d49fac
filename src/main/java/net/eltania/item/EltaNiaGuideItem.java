/*
 * An item that opens the first help page when used, starting the chain of help screens that the
 * button messages move through.
 */
package net.eltania.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.eltania.EltaNiaMod;
import net.eltania.init.EltaNiaModMenus;

public class EltaNiaGuideItem extends Item {
	public EltaNiaGuideItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	// Right-click opens the first help page at the player's position
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass result is kept and returned unchanged. The menu opens only for a
		// server-side player, so on the client the openMenu call does nothing.
		InteractionResultHolder<ItemStack> result = super.m_7203_(world, entity, hand);
		EltaNiaMod.openMenu(entity, entity.m_20183_(), EltaNiaModMenus.HELP_GUI.get());
		return result;
	}
}
