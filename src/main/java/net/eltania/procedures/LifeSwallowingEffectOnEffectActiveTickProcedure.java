package net.eltania.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LifeSwallowingEffectOnEffectActiveTickProcedure {
	// Drains 0.05 each tick, one heart over the 40 ticks that AttackProcedure gives; the target's
	// hurt-immunity, started by the attack's own hit, is set aside so it does not swallow the drain
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		int invulnerableTime = entity.f_19802_;
		entity.f_19802_ = 0;
		entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 0.05f);
		entity.f_19802_ = invulnerableTime;
	}
}
