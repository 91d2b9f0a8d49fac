/*
 * Defines an item with EPIC rarity whose tooltip adds two fixed lines about an attacker taking
 * 0.04 damage. The class holds no retaliation logic of its own.
 */
package net.eltania.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ThornsItem extends Item {
	public ThornsItem() {
		// The constructor takes no arguments, so every instance gets the same 64 and Rarity.EPIC
		// settings.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}

	/**
	 * This client-only override returns true for every stack, whatever its contents.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean m_5812_(ItemStack itemstack) {
		return true;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Calling super first keeps any lines the base class adds, and the two fixed lines follow
		// them in this order.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237113_("When A Creature Hits You"));
		list.add(Component.m_237113_("The Creature Who Hits You Takes 0.04 Damage"));
	}
}
