/*
 * Draws the first page of the help book. m_7286_ draws a book texture and one 64 by 64 picture,
 * and m_280003_ writes three translated labels. m_7856_ adds a single next button. Clicking it
 * sends a HelpGUIButtonMessage with index 0 and the menu's x, y, z to the server and calls
 * HelpGUIButtonMessage.handleButtonAction locally with the same values. State comes from the
 * HelpGUIMenu passed to the constructor.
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
import net.eltania.network.HelpGUIButtonMessage;
import net.eltania.world.inventory.HelpGUIMenu;

public class HelpGUIScreen extends AbstractContainerScreen<HelpGUIMenu> {
	/**
	 * Same map object as the static field in HelpGUIMenu, so every instance writes into it.
	 */
	private final static HashMap<String, Object> guistate = HelpGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * The first page has only a next button.
	 */
	Button button_next;

	public HelpGUIScreen(HelpGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// This sets a 176 by 166 size. The button row at 138 plus its height of 20 ends at 158,
		// inside that height.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Layering follows call order: m_280273_ draws first and m_280072_ draws last.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("special_power_books:textures/screens/book.png"), this.f_97735_ + 13, this.f_97736_ + -8, 0, 0, 148, 182, 148, 182);
		// The picture covers 53 to 117 horizontally and 54 to 118 vertically, between the title
		// labels at 9 and 18 and the label at 122.
		guiGraphics.m_280163_(new ResourceLocation("special_power_books:textures/screens/helpbookgui.png"), this.f_97735_ + 53, this.f_97736_ + 54, 0, 0, 64, 64, 64, 64);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ and reports the key as handled. Other keys reach the
		// superclass.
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
		// These coordinates lack the f_97735_/f_97736_ offset that m_7286_ adds, and all three
		// labels share one colour value.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui.label_special_power_books_guide"), 51, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui.label_books_guide"), 57, 18, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui.label_made_by_modmaker"), 47, 122, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Handled on both sides: the packet reaches the server while the same action runs at once
		// on this client for entity.
		button_next = Button.m_253074_(Component.m_237115_("gui.special_power_books.help_gui.button_next"), e -> {
			EltaNiaMod.PACKET_HANDLER.sendToServer(new HelpGUIButtonMessage(0, x, y, z));
			HelpGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 90, this.f_97736_ + 138, 46, 20).m_253136_();
		// The fixed key means each m_7856_ call replaces the previously stored button.
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
	}
}
