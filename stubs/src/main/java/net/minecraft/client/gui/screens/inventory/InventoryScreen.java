// Stand-in for Minecraft's InventoryScreen: records the entity it would draw.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	/**
	 * Only records the entity; both angles are ignored, while the game turns and draws it.
	 */
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleX, float angleY, LivingEntity entity) {
		guiGraphics.record("entity " + entity.getClass().getSimpleName() + " #" + entity.m_19879_() + " at " + x + "," + y + " scale " + scale);
	}
}
