/*
 * Provides a page screen for HelpGUI5Menu that shows only the book image, four translated text
 * lines and two buttons. The constructor copies x, y, z and the player from the menu. Clicks in
 * m_7856_ send a HelpGUI5ButtonMessage to the server with index 0 or 1, then call
 * HelpGUI5ButtonMessage.handleButtonAction on the client with the same values.
 */
package net.eltania.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.eltania.EltaNiaMod;
import net.eltania.network.HelpGUI5ButtonMessage;
import net.eltania.world.inventory.HelpGUI5Menu;

public class HelpGUI5Screen extends AbstractContainerScreen<HelpGUI5Menu> {
	/**
	 * This references HelpGUI5Menu's static map, so the buttons put here are shared across all
	 * instances and readable through the menu class.
	 */
	private final static HashMap<String, Object> guistate = HelpGUI5Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_previous;

	public HelpGUI5Screen(HelpGUI5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are set after super(...), so 176 and 166 take precedence over anything the
		// superclass constructor assigned.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Unlike the other pages, only the book image is drawn here, at +13 and 8 above the
		// f_97736_ origin. No second image is layered over it.
		guiGraphics.m_280163_(new ResourceLocation("special_power_books:textures/screens/book.png"), this.f_97735_ + 13, this.f_97736_ - 8, 0, 0, 148, 182, 148, 182);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here and reported as consumed by returning true. Other keys
		// reach the superclass unchanged.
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
		// These four lines sit at y 7, 16, 26 and 35 with x at 29 or 30, and all of them use one
		// colour value.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_5.label_this_table_allows_special_power"), 30, 7, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_5.label_special_power_books_to_work"), 29, 16, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_5.label_work"), 30, 26, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_5.label_the_special_powers_in_whichever"), 29, 35, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 travels to the server and is also applied locally in that order, using the x, y,
		// z copied from the menu at construction.
		button_next = Button.m_253074_(Component.m_237115_("gui.special_power_books.help_gui_5.button_next"), e -> {
			EltaNiaMod.PACKET_HANDLER.sendToServer(new HelpGUI5ButtonMessage(0, x, y, z));
			HelpGUI5ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 90, this.f_97736_ + 138, 46, 20).m_253136_();
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		// Index 1 is the only difference from the other button's action. The bounds +29 and 60
		// wide end at +89, directly before the +90 button.
		button_previous = Button.m_253074_(Component.m_237115_("gui.special_power_books.help_gui_5.button_previous"), e -> {
			EltaNiaMod.PACKET_HANDLER.sendToServer(new HelpGUI5ButtonMessage(1, x, y, z));
			HelpGUI5ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 29, this.f_97736_ + 138, 60, 20).m_253136_();
		// put replaces any earlier button under this key, so repeated calls to m_7856_ leave only
		// the newest button in the shared map.
		guistate.put("button:button_previous", button_previous);
		this.m_142416_(button_previous);
	}
}
