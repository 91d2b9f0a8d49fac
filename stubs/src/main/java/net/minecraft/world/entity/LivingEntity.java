// Stand-in for Minecraft's LivingEntity: health, an armour value and ticking effects; hurt posts
// Forge's LivingAttackEvent before the health goes down, and a hit starts hurt-immunity, during which
// a later hit deals only its excess over the last one.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class LivingEntity extends Entity {
	private float health = 20;
	private int armorValue;
	private float lastHurt;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

	public LivingEntity(Level level) {
		super(level);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		// Clamped only at 0; the game also caps health at the maximum health.
		this.health = Math.max(0, health);
	}

	public int m_21230_() {
		return armorValue;
	}

	public void setArmorValue(int armorValue) {
		this.armorValue = armorValue;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Armour and effects never reduce the amount here, though the game's actuallyHurt applies
		// both.
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)) || health <= 0)
			return false;
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			m_21153_(health - (amount - lastHurt));
		} else {
			f_19802_ = 20;
			m_21153_(health - amount);
		}
		lastHurt = amount;
		return true;
	}

	public boolean m_7292_(MobEffectInstance effect) {
		MobEffectInstance current = effects.get(effect.m_19544_());
		// Only duration decides here; the game also lets a higher amplifier replace a longer
		// effect.
		if (current != null && current.m_19557_() >= effect.m_19557_())
			return false;
		effects.put(effect.m_19544_(), effect);
		return true;
	}

	public Collection<MobEffectInstance> m_21220_() {
		return effects.values();
	}

	public void tickEffects() {
		if (f_19802_ > 0)
			f_19802_--;
		for (MobEffectInstance effect : new ArrayList<>(effects.values()))
			if (!effect.tick(this))
				effects.remove(effect.m_19544_());
	}
}
