/*
 * A plain item with no behaviour of its own, given 64 and Rarity.COMMON.
 */
package net.eltania.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class UnitedSpecialPowerBookItem extends Item {
	public UnitedSpecialPowerBookItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
