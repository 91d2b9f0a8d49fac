/*
 * A block that, when used, opens the mystery box menu (SPBMB_GUI) at its own position, where
 * SpbmbGUIMenu holds the diamond and book slots.
 */
package net.eltania.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.eltania.EltaNiaMod;
import net.eltania.init.EltaNiaModMenus;

public class SpecialPowerBookMysteryBoxBlock extends Block {
	public SpecialPowerBookMysteryBoxBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// The superclass result is dropped and SUCCESS is returned on both sides. The screen opens
		// only for a server player, since openMenu skips the client.
		EltaNiaMod.openMenu(entity, pos, EltaNiaModMenus.SPBMB_GUI.get());
		return InteractionResult.SUCCESS;
	}
}
