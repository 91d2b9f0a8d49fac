// Stand-in for Minecraft's GuiGraphics: records what is drawn instead of rendering it. A texture must exist
// under assets/<namespace>/ on the classpath; strings are translated; labels are shifted by the translation.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();
	private int dx, dy;

	public void translate(int x, int y) {
		dx += x;
		dy += y;
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
		if (Thread.currentThread().getContextClassLoader().getResource(path) == null)
			throw new IllegalStateException("Missing texture " + path);
		drawn.add("image " + texture + " at " + (x + dx) + "," + (y + dy) + " size " + width + "x" + height);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		String string = text.getString();
		drawn.add("text \"" + string + "\" at " + (x + dx) + "," + (y + dy));
		return x + font.m_92895_(string);
	}

	public void record(String line) {
		drawn.add(line);
	}
}
