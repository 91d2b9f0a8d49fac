/*
 * Shows a single-button screen over a full-size background texture. m_7286_ draws spbmb_gui.png at
 * exactly the screen's 176 by 166 size, and m_280003_ writes one title label. m_7856_ adds a
 * transform button. Clicking it sends SpbmbGUIButtonMessage index 0 with the menu's x, y, z to the
 * server and runs SpbmbGUIButtonMessage.handleButtonAction locally. World, position and player are
 * copied from the SpbmbGUIMenu.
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
import net.eltania.network.SpbmbGUIButtonMessage;
import net.eltania.world.inventory.SpbmbGUIMenu;

public class SpbmbGUIScreen extends AbstractContainerScreen<SpbmbGUIMenu> {
	/**
	 * This is the SpbmbGUIMenu static map itself, shared by every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = SpbmbGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_transform;

	public SpbmbGUIScreen(SpbmbGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * The texture location is built once and reused, unlike the help pages, which build a new
	 * ResourceLocation on every draw.
	 */
	private static final ResourceLocation texture = new ResourceLocation("special_power_books:textures/screens/spbmb_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Call order layers the output: m_280273_ is drawn under the superclass output and
		// m_280072_ over it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Width and height, and the texture's own size, all come from f_97726_ and f_97727_.
		// Changing the size in the constructor therefore changes the region drawn and the assumed
		// texture size together.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 leads to m_6915_ and returns true. Other keys go to the superclass.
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
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.special_power_books.spbmb_gui.label_special_power_book_mystery_box"), 8, 8, -12829636, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This button covers 51 to 123 horizontally and 56 to 76 vertically. Index 0 is the only
		// value identifying it to the handler, which runs on the server via the packet and here
		// directly.
		button_transform = Button.m_253074_(Component.m_237115_("gui.special_power_books.spbmb_gui.button_transform"), e -> {
			EltaNiaMod.PACKET_HANDLER.sendToServer(new SpbmbGUIButtonMessage(0, x, y, z));
			SpbmbGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 51, this.f_97736_ + 56, 72, 20).m_253136_();
		// The key is fixed, so a later m_7856_ call overwrites this entry.
		guistate.put("button:button_transform", button_transform);
		this.m_142416_(button_transform);
	}
}
