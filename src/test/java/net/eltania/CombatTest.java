/*
 * Puts books into the table's Attack slot through the host, hurts fresh mobs by 1 as player
 * attacks and reads the printed health and effects; two tests post tick events or hurt a mob
 * directly instead. The expected numbers fit a bonus of 0.1 per book and a cooldown refill of 0.05
 * a tick.
 */
package net.eltania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.eltania.init.EltaNiaModMobEffects;

class CombatTest {
	@Test
	void damageBonusIsScaledByArmourAndWaitsForAFullCooldown() throws Exception {
		// With 30 books the first hit takes 4, which is 1 plus 30 × 0.1. The next hit comes with
		// the cooldown spent and takes only 1, and 20 ticks refill the cooldown to 1.0. Armour 10
		// cuts the loss to 2.8 and armour 25 cuts it to 1.01.
		String out = HostScript.run(HostScript.attackSlot("damage", 30, "attack 0", "attack 0", "tick 20", "vars", "attack 10", "tick 20", "attack 25"));
		assertTrue(out.contains("(armour 0): health 20.00 -> 16.00"), out);
		assertTrue(out.contains("(armour 0): health 20.00 -> 19.00"), out);
		assertTrue(out.contains("attackcooldown:1.0d,"), out);
		assertTrue(out.contains("(armour 10): health 20.00 -> 17.20"), out);
		assertTrue(out.contains("(armour 25): health 20.00 -> 18.99"), out);
	}

	@Test
	void criticalBooksDealTwiceTheBonus() throws Exception {
		// 64 × 0.1 = 6.4, doubled to 12.8, plus 1 makes 13.8, so health drops from 20 to 6.2.
		assertTrue(HostScript.run(HostScript.attackSlot("critical", 64, "attack 0")).contains("(armour 0): health 20.00 -> 6.20"));
	}

	@Test
	void lifeSwallowingDrainsTheTargetUntilTheEffectEnds() throws Exception {
		// 39 ticks take health from 19 to 17.05, which is 0.05 a tick, and the last tick ends the
		// effect at 17.00.
		String out = HostScript.run(HostScript.attackSlot("life_swallowing", 64, "attack 0", "tick 39", "tick"));
		assertTrue(out.contains("health 20.00 -> 19.00, effects [Life Swallowing Effect (40 ticks, amplifier 1)]"), out);
		assertTrue(out.contains("health 17.05, effects [Life Swallowing Effect (1 ticks, amplifier 1)]"), out);
		assertTrue(out.contains("health 17.00, effects []"), out);
	}

	@Test
	void cooldownRefillsAtTheEndOfEachTickAndIsClampedAtOne() throws Exception {
		MinecraftServer server = HostScript.world();
		ServerPlayer player = server.join();
		HostScript.vars(player).attackcooldown = 0.98;
		// Only the END phase refills, and 0.98 stops at 1.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		assertEquals(0.98, HostScript.vars(player).attackcooldown);
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		assertEquals(1, HostScript.vars(player).attackcooldown);
		// From 0, 19 ticks stay below 1 and the twentieth reaches 20 × 0.05 = 1.
		HostScript.vars(player).attackcooldown = 0;
		for (int i = 0; i < 19; i++)
			server.tick();
		assertTrue(HostScript.vars(player).attackcooldown < 1);
		server.tick();
		assertEquals(1, HostScript.vars(player).attackcooldown);
	}

	@Test
	void hitsFromEntitiesWithoutPlayerDataAndTheCooldownEffectChangeNothing() throws Exception {
		Level level = HostScript.world().getLevel(Level.OVERWORLD);
		// A plain LivingEntity attacker has no player data, so the hit takes only the base 1.
		LivingEntity mob = new LivingEntity(level), attacker = new LivingEntity(level);
		mob.m_6469_(new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.PLAYER_ATTACK), attacker), 1);
		assertEquals(19, mob.m_21223_());
		mob.m_7292_(new MobEffectInstance(EltaNiaModMobEffects.LIFE_STEALING_COOLDOWN.get(), 20, 0));
		for (int i = 0; i < 20; i++)
			mob.tickEffects();
		assertEquals(19, mob.m_21223_());
		assertTrue(mob.m_21220_().isEmpty());
	}
}
