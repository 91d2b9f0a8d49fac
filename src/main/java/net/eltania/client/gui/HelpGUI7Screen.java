/*
 * Draws the last page of the help book. m_7286_ layers a book texture and two images, and
 * m_280003_ draws four translated text lines. m_7856_ adds a single button that both sends a
 * HelpGUI7ButtonMessage with index 0 to the server and runs
 * HelpGUI7ButtonMessage.handleButtonAction locally. World, position and player come from the
 * HelpGUI7Menu, and the button is stored in the static guistate map read from that menu.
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
import net.eltania.network.HelpGUI7ButtonMessage;
import net.eltania.world.inventory.HelpGUI7Menu;

public class HelpGUI7Screen extends AbstractContainerScreen<HelpGUI7Menu> {
	/**
	 * This is the same map object as HelpGUI7Menu.guistate, shared by every instance of this
	 * screen.
	 */
	private final static HashMap<String, Object> guistate = HelpGUI7Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * This page has only a previous button and no next button.
	 */
	Button button_previous;

	public HelpGUI7Screen(HelpGUI7Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ comes before the superclass call and m_280072_ after it, which places their
		// output below and above the superclass drawing.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The book is 182 tall and starts at f_97736_ - 8, so it covers -8 to 174 relative to the
		// 166-pixel height.
		guiGraphics.m_280163_(new ResourceLocation("special_power_books:textures/screens/book.png"), this.f_97735_ + 13, this.f_97736_ + -8, 0, 0, 148, 182, 148, 182);
		guiGraphics.m_280163_(new ResourceLocation("special_power_books:textures/screens/hbg.png"), this.f_97735_ + 73, this.f_97736_ + 27, 0, 0, 24, 24, 24, 24);
		// This 118 by 55 image covers rows 71 to 126, which lies below the text lines drawn at 52
		// and 61 in m_280003_.
		guiGraphics.m_280163_(new ResourceLocation("special_power_books:textures/screens/spbgr.png"), this.f_97735_ + 29, this.f_97736_ + 71, 0, 0, 118, 55, 118, 55);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the client player field and returns true without passing
		// the key on. Other keys go to the superclass.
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
		// Positions are given without the f_97735_/f_97736_ offset used for images, and every line
		// uses one colour value.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_7.label_special_power_books_guide"), 37, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_7.label_books_guide"), 72, 18, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_7.label_this_table_allows_special_power"), 29, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_7.label_special_power_books_to_work"), 29, 61, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0 means previous here, while in HelpGUI6Screen index 0 means next. Each message
		// class reads its own numbering, so indices must match the class they are sent with.
		button_previous = Button.m_253074_(Component.m_237115_("gui.special_power_books.help_gui_7.button_previous"), e -> {
			EltaNiaMod.PACKET_HANDLER.sendToServer(new HelpGUI7ButtonMessage(0, x, y, z));
			HelpGUI7ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 29, this.f_97736_ + 138, 60, 20).m_253136_();
		// Storing under a fixed key overwrites any button kept from an earlier m_7856_ call.
		guistate.put("button:button_previous", button_previous);
		this.m_142416_(button_previous);
	}
}
