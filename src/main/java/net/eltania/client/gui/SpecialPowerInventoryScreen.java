/*
 * Shows a 176 by 218 inventory-style screen with a background, a frame image and coloured category
 * labels. Each m_88315_ call asks ShowPlayerProcedure.execute with the menu's world, position and
 * player which entity to show. If the result is a LivingEntity, it is rendered inside the frame.
 * The screen has no buttons and sends no messages.
 */
package net.eltania.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.eltania.procedures.ShowPlayerProcedure;
import net.eltania.world.inventory.SpecialPowerInventoryMenu;

public class SpecialPowerInventoryScreen extends AbstractContainerScreen<SpecialPowerInventoryMenu> {
	/**
	 * This is the same map object as SpecialPowerInventoryMenu.guistate.
	 */
	private final static HashMap<String, Object> guistate = SpecialPowerInventoryMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public SpecialPowerInventoryScreen(SpecialPowerInventoryMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// At 218, this is taller than the other screens here at 166.
		this.f_97727_ = 218;
	}

	private static final ResourceLocation texture = new ResourceLocation("special_power_books:textures/screens/special_power_inventory.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The procedure runs on every frame. A result that is not a LivingEntity, null included,
		// fails the instanceof test, so nothing is drawn. The entity is placed at x+87, about the
		// middle of the 68 to 107 frame, and at y+93, near the frame's bottom at 97. It is drawn
		// at size 30 with both angle arguments fixed at 0.
		if (ShowPlayerProcedure.execute(world, x, y, z, entity) instanceof LivingEntity livingentity)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 87, this.f_97736_ + 93, 30, 0, 0, livingentity);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The background uses the screen's own 176 by 218 size as both the drawn area and the
		// texture size.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The frame occupies 68 to 107 by 33 to 97 and is drawn in the background pass, so the
		// entity drawn later in m_88315_ appears over it.
		guiGraphics.m_280163_(new ResourceLocation("special_power_books:textures/screens/playershower.png"), this.f_97735_ + 68, this.f_97736_ + 33, 0, 0, 39, 64, 39, 64);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ and swallows the key. Other keys pass to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The four category labels each use their own colour value. The two lines after them share
		// the colour used on the other screens.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.special_power_inventory.label_attack"), 18, 38, -12976128, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.special_power_inventory.label_defense"), 16, 74, -16767172, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.special_power_inventory.label_mining"), 126, 38, -15254528, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.special_power_inventory.label_special"), 124, 74, -14483396, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.special_power_inventory.label_strengthened"), 57, 101, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.special_power_inventory.label_special_power_inventory"), 14, 11, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		// Only the superclass runs here, so no widgets are added and guistate is left untouched by
		// this screen.
		super.m_7856_();
	}
}
