/*
 * Adds bonus effects to attacks made while the attacker's stored attack cooldown is exactly full,
 * choosing the bonus by the item in the attacker's id1 capability entry and scaling it by id1c.
 * DAMAGE adds an extra hit, CRITICAL adds a larger hit on a random roll, and LIFE_SWALLOWING may
 * apply the life-swallowing effect. The target's hurt-immunity timer is saved before these hits
 * and restored after them, and the cooldown is then set to 0 for AttackCooldownFixerProcedure to
 * refill.
 */
package net.eltania.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.eltania.init.EltaNiaModItems;
import net.eltania.init.EltaNiaModMobEffects;
import net.eltania.network.EltaNiaModVariables;

@Mod.EventBusSubscriber
public class AttackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The m_7639_ result of the damage source can be null; execute then returns without
			// doing anything.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	// Extra damage is reduced by 4% per armor point; above 20 armor only a token amount is dealt
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The test is an exact equality, so any partial recharge such as 0.95 skips every bonus
		// and also leaves the cooldown untouched.
		if ((sourceentity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new EltaNiaModVariables.PlayerVariables())).attackcooldown == 1) {
			// A bonus hit must leave the target's hurt-immunity as it was, or the attack's own hit
			// would then deal only its excess over the bonus.
			int invulnerableTime = entity.f_19802_;
			// Only the item of the id1 stack is compared, so one attack can match at most one of
			// the three bonus branches.
			if ((sourceentity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new EltaNiaModVariables.PlayerVariables())).id1.m_41720_() == EltaNiaModItems.DAMAGE.get()) {
				// Non-living targets read as 0 and take the full bonus. With id1c 30 and a target
				// value of 0 the hit is 30 / 10 = 3; with 5 the next branch gives 3 × (1 − 5 × 4 /
				// 100) = 2.4, and with 20 it gives 0.6.
				if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21230_() : 0) < 1) {
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
							(float) ((sourceentity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EltaNiaModVariables.PlayerVariables())).id1c / 10));
				} else if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21230_() : 0) < 21
						&& (entity instanceof LivingEntity livingEntity ? livingEntity.m_21230_() : 0) > 0) {
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
							(float) ((sourceentity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new EltaNiaModVariables.PlayerVariables())).id1c / 10
									* (1 - (entity instanceof LivingEntity livingEntity ? livingEntity.m_21230_() : 0) * 4.0 / 100)));
				} else if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21230_() : 0) > 20) {
					// The fixed 0.01 replaces the scaled formula past 20, which would reach 0 at
					// 25 and turn negative above it.
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 0.01f);
				}
			}
			if ((sourceentity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new EltaNiaModVariables.PlayerVariables())).id1.m_41720_() == EltaNiaModItems.LIFE_SWALLOWING.get()) {
				// The roll succeeds when a draw from 1 up to 100 / id1c, cut to an int, equals 1;
				// id1c 30 gives a bound of 3, so about one attack in three triggers.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, (int) (100 / (sourceentity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new EltaNiaModVariables.PlayerVariables())).id1c)) == 1) {
					// The effect is added only when the target's level reports m_5776_ as false,
					// with 40 as its duration and 1 as its amplifier.
					if (entity instanceof LivingEntity livingEntity && !livingEntity.m_9236_().m_5776_())
						livingEntity.m_7292_(new MobEffectInstance(EltaNiaModMobEffects.LIFE_SWALLOWING_EFFECT.get(), 40, 1));
				}
			}
			if ((sourceentity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new EltaNiaModVariables.PlayerVariables())).id1.m_41720_() == EltaNiaModItems.CRITICAL
							.get()) {
				// Uses the same roll as the life-swallowing branch, then deals twice the DAMAGE
				// bonus: id1c 30 against a value of 5 gives 30 / 5 × 0.8 = 4.8.
				if (Mth.m_216271_(RandomSource.m_216327_(), 1, (int) (100 / (sourceentity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new EltaNiaModVariables.PlayerVariables())).id1c)) == 1) {
					if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21230_() : 0) < 1) {
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
								(float) ((sourceentity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new EltaNiaModVariables.PlayerVariables())).id1c / 5));
					} else if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21230_() : 0) < 21
							&& (entity instanceof LivingEntity livingEntity ? livingEntity.m_21230_() : 0) > 0) {
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
								(float) ((sourceentity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new EltaNiaModVariables.PlayerVariables())).id1c / 5
										* (1 - (entity instanceof LivingEntity livingEntity ? livingEntity.m_21230_() : 0) * 4.0 / 100)));
					} else if ((entity instanceof LivingEntity livingEntity ? livingEntity.m_21230_() : 0) > 20) {
						// Twice the 0.01 used by the DAMAGE branch, keeping the doubling above 20.
						entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 0.02f);
					}
				}
			}
			// Written back even when no bonus hit landed, in which case the timer is simply
			// unchanged.
			entity.f_19802_ = invulnerableTime;
			// The attack used the full cooldown; AttackCooldownFixerProcedure refills it from 0.
			sourceentity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.attackcooldown = 0;
				capability.syncPlayerVariables(sourceentity);
			});
		}
	}
}
