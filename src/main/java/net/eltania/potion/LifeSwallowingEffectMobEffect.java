/*
 * Defines a harmful mob effect whose per-tick hook hands the affected entity and its level to
 * LifeSwallowingEffectOnEffectActiveTickProcedure.
 */
package net.eltania.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.eltania.procedures.LifeSwallowingEffectOnEffectActiveTickProcedure;

public class LifeSwallowingEffectMobEffect extends MobEffect {
	public LifeSwallowingEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -7077888);
	}

	public String m_19481_() {
		return "effect.special_power_books.life_swallowing_effect";
	}

	/**
	 * Does no work itself; the procedure receives the level from m_9236_ and the entity.
	 */
	public void m_6742_(LivingEntity entity, int amplifier) {
		LifeSwallowingEffectOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
