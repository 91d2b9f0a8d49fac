// Stand-in for Minecraft's Component: literal text, or a key translated through the lang files.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class Component {
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component m_237113_(String text) {
		return new Component(text, false);
	}

	public static Component m_237115_(String key) {
		return new Component(key, true);
	}

	public static Component m_237119_() {
		return new Component("", false);
	}

	public String getString() {
		return translatable ? Language.get(text) : text;
	}

	/**
	 * Gives the shown text, where the game's toString gives a debug form of the contents.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
