// Stand-in for Minecraft's AbstractContainerScreen: centres the image, draws background, buttons, slots,
// then the labels shifted by the screen's left and top, as the game does.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T f_97732_;
	protected int f_97726_ = 176;
	protected int f_97727_ = 166;
	protected int f_97735_;
	protected int f_97736_;

	protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.f_97732_ = menu;
	}

	@Override
	protected void m_7856_() {
		f_97735_ = (f_96543_ - f_97726_) / 2;
		f_97736_ = (f_96544_ - f_97727_) / 2;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		m_7286_(guiGraphics, partialTicks, mouseX, mouseY);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Slots are only recorded as text; no hover highlight, carried item or tooltip is drawn,
		// and m_280072_ is never called.
		for (Slot slot : f_97732_.f_38839_)
			guiGraphics.record("slot " + slot.f_40219_ + " at " + (f_97735_ + slot.f_40220_) + "," + (f_97736_ + slot.f_40221_) + ": " + slot.m_7993_());
		guiGraphics.translate(f_97735_, f_97736_);
		m_280003_(guiGraphics, mouseX, mouseY);
		guiGraphics.translate(-f_97735_, -f_97736_);
	}

	protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY);

	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	protected void m_181908_() {
	}

	@Override
	public void m_7861_() {
		if (f_96541_.f_91074_ != null) {
			f_97732_.m_6877_(f_96541_.f_91074_);
			// Resetting the open menu to the inventory menu goes beyond the game's removed(),
			// which only calls the menu's removed().
			f_96541_.f_91074_.f_36096_ = f_96541_.f_91074_.f_36095_;
		}
	}
}
