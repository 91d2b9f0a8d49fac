/*
 * Renders a page screen for HelpGUI4Menu whose body mixes single-colour text with a row of
 * differently coloured words. The constructor copies the menu's x, y, z and player. m_7286_ draws
 * the book image with a 24×24 image near the top, and m_280003_ places twelve translated lines at
 * fixed offsets. m_7856_ adds two buttons, index 0 and index 1. Each click sends a
 * HelpGUI4ButtonMessage to the server and runs HelpGUI4ButtonMessage.handleButtonAction on the
 * client with identical arguments. The created buttons are stored in the static guistate map that
 * this screen shares with HelpGUI4Menu.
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
import net.eltania.network.HelpGUI4ButtonMessage;
import net.eltania.world.inventory.HelpGUI4Menu;

public class HelpGUI4Screen extends AbstractContainerScreen<HelpGUI4Menu> {
	/**
	 * Static and shared with HelpGUI4Menu: all screens of this type write their buttons into this
	 * one map.
	 */
	private final static HashMap<String, Object> guistate = HelpGUI4Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_previous;

	public HelpGUI4Screen(HelpGUI4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These run after super(...), so the values 176 and 166 replace any values the superclass
		// constructor assigned.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs first and m_280072_ runs last, which brackets the superclass pass.
		// Reordering these calls changes what ends up layered over what.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("special_power_books:textures/screens/book.png"), this.f_97735_ + 13, this.f_97736_ - 8, 0, 0, 148, 182, 148, 182);
		// The 24×24 image at +75, +19 is drawn after the book, so it sits over it. Its span of +75
		// to +99 places it between the book's edges, which run from +13 to +161.
		guiGraphics.m_280163_(new ResourceLocation("special_power_books:textures/screens/spb.png"), this.f_97735_ + 75, this.f_97736_ + 19, 0, 0, 24, 24, 24, 24);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 short-circuits with true after calling m_6915_ on f_96541_.f_91074_. Any
		// other key is passed to the superclass.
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
		// The heading sits at 37, 9. The body lines from 44 down to 91 share one colour value, the
		// same value used by the other pages.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_4.label_special_power_books_guide"), 37, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_4.label_this_table_allows_special_power"), 29, 44, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_4.label_special_power_books_to_work"), 29, 53, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_4.label_work"), 30, 63, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_4.label_the_special_powers_in_whichever"), 30, 74, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_4.label_whichever_special_power_book_you"), 30, 82, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_4.label_power_book_you_open_last_will_be"), 30, 91, -12829636, false);
		// The labels at y 103 (x 31, 63 and 104) each pass a distinct colour value, unlike the
		// body lines, so each word is shown in its own colour.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_4.label_saldiri"), 31, 103, -65536, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_4.label_defense"), 63, 103, -16759041, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_4.label_mining"), 104, 103, -14745856, false);
		// The last row at y 112 pairs one label with its own colour value at x 30 and one label in
		// the body colour at x 69.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_4.label_special"), 30, 112, -6553345, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_4.label_strengthened"), 69, 112, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The click sends the message for index 0 first, then applies the same index on the client
		// through handleButtonAction.
		button_next = Button.m_253074_(Component.m_237115_("gui.special_power_books.help_gui_4.button_next"), e -> {
			EltaNiaMod.PACKET_HANDLER.sendToServer(new HelpGUI4ButtonMessage(0, x, y, z));
			HelpGUI4ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 90, this.f_97736_ + 138, 46, 20).m_253136_();
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		// Index 1 marks this button. Its bounds, +29 with width 60, end at +89, which is where the
		// index-0 button at +90 begins.
		button_previous = Button.m_253074_(Component.m_237115_("gui.special_power_books.help_gui_4.button_previous"), e -> {
			EltaNiaMod.PACKET_HANDLER.sendToServer(new HelpGUI4ButtonMessage(1, x, y, z));
			HelpGUI4ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 29, this.f_97736_ + 138, 60, 20).m_253136_();
		// put overwrites the previous button under this key each time m_7856_ runs, so the map
		// holds only the latest instance.
		guistate.put("button:button_previous", button_previous);
		this.m_142416_(button_previous);
	}
}
