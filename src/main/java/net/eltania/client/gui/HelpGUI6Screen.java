/*
 * Draws one page of a help book. m_7286_ layers a book texture and several example images,
 * m_280003_ draws translated text lines, and m_7856_ adds two buttons. Each button sends a
 * HelpGUI6ButtonMessage to the server with its index (0 for next, 1 for previous) and the menu's
 * x, y, z. It also runs HelpGUI6ButtonMessage.handleButtonAction locally with the same arguments.
 * World, position and player come from the HelpGUI6Menu in the constructor. The buttons are
 * written into the static guistate map read from that menu.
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
import net.eltania.network.HelpGUI6ButtonMessage;
import net.eltania.world.inventory.HelpGUI6Menu;

public class HelpGUI6Screen extends AbstractContainerScreen<HelpGUI6Menu> {
	/**
	 * This reads the menu's static field, so it is the same map object, and every instance of this
	 * screen writes into it.
	 */
	private final static HashMap<String, Object> guistate = HelpGUI6Menu.guistate;
	private final Level world;
	/**
	 * The position is copied once from the menu and is passed unchanged into every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_next;
	Button button_previous;

	public HelpGUI6Screen(HelpGUI6Menu container, Inventory inventory, Component text) {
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
		// Drawing order sets layering: whatever m_280273_ draws lies under the superclass output,
		// and whatever m_280072_ draws lies over it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Shader colour and blending are set before the images so their alpha is used. Blending is
		// switched off again at the end of the method.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The book starts 8 pixels above f_97736_ and is 182 tall, so relative to f_97736_ it
		// spans -8 to 174, which runs past the 166 height set in the constructor.
		guiGraphics.m_280163_(new ResourceLocation("special_power_books:textures/screens/book.png"), this.f_97735_ + 13, this.f_97736_ + -8, 0, 0, 148, 182, 148, 182);
		guiGraphics.m_280163_(new ResourceLocation("special_power_books:textures/screens/spmb.png"), this.f_97735_ + 71, this.f_97736_ + 25, 0, 0, 26, 26, 26, 26);
		guiGraphics.m_280163_(new ResourceLocation("special_power_books:textures/screens/diamondtransform.png"), this.f_97735_ + 77, this.f_97736_ + 73, 0, 0, 50, 30, 50, 30);
		// The arrow spans 110 to 131 horizontally, overlapping the image drawn before it (77 to
		// 127), so it is painted on top of that image's right edge.
		guiGraphics.m_280163_(new ResourceLocation("special_power_books:textures/screens/arrow.png"), this.f_97735_ + 110, this.f_97736_ + 72, 0, 0, 21, 17, 21, 17);
		// This image starts at 113, inside the arrow's 110 to 131 span, and is drawn after it, so
		// it covers the arrow's right part.
		guiGraphics.m_280163_(new ResourceLocation("special_power_books:textures/screens/spbtransform.png"), this.f_97735_ + 113, this.f_97736_ + 73, 0, 0, 50, 30, 50, 30);
		guiGraphics.m_280163_(new ResourceLocation("special_power_books:textures/screens/spbmbrecipe.png"), this.f_97735_ + 28, this.f_97736_ + 83, 0, 0, 118, 55, 118, 55);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 triggers m_6915_ on f_96541_.f_91074_ and returns true, so the superclass
		// never receives that key. Every other key falls through to the superclass.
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
		// Unlike the images in m_7286_, these coordinates carry no f_97735_/f_97736_ offset. All
		// six lines use the same colour value.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_6.label_special_power_books_guide"), 37, 9, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_6.label_books_guide"), 56, 18, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_6.label_this_table_allows_special_power"), 29, 47, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_6.label_special_power_books_to_work"), 29, 56, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_6.label_work"), 29, 65, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.help_gui_6.label_example"), 55, 75, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The handler runs twice per click: once via the packet on the server and once directly
		// here. Index 0 is all that tells the handler which button was pressed.
		button_next = Button.m_253074_(Component.m_237115_("gui.special_power_books.help_gui_6.button_next"), e -> {
			EltaNiaMod.PACKET_HANDLER.sendToServer(new HelpGUI6ButtonMessage(0, x, y, z));
			HelpGUI6ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 90, this.f_97736_ + 138, 46, 20).m_253136_();
		// The string key is fixed, so each m_7856_ call replaces the button stored by the previous
		// one.
		guistate.put("button:button_next", button_next);
		this.m_142416_(button_next);
		// Previous spans 29 to 89 and next spans 90 to 136, both at row 138, which leaves the two
		// buttons side by side with no overlap.
		button_previous = Button.m_253074_(Component.m_237115_("gui.special_power_books.help_gui_6.button_previous"), e -> {
			EltaNiaMod.PACKET_HANDLER.sendToServer(new HelpGUI6ButtonMessage(1, x, y, z));
			HelpGUI6ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 29, this.f_97736_ + 138, 60, 20).m_253136_();
		guistate.put("button:button_previous", button_previous);
		this.m_142416_(button_previous);
	}
}
