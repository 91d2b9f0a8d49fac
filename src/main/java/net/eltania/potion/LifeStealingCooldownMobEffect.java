/*
 * Defines a harmful mob effect with a fixed translation key and no per-tick action; m_6584_
 * answers true for any duration and amplifier.
 */
package net.eltania.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LifeStealingCooldownMobEffect extends MobEffect {
	public LifeStealingCooldownMobEffect() {
		super(MobEffectCategory.HARMFUL, -65536);
	}

	public String m_19481_() {
		return "effect.special_power_books.life_stealing_cooldown";
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
