/*
 * Recharges each player's attack cooldown, stored in the mod's player-variables capability, once
 * per tick after the player's tick ends. The value climbs by 0.05 per tick and is capped at 1, so
 * a drained cooldown of 0 is full again after about 20 ticks. AttackProcedure drains it to 0 when
 * it fires its bonuses, and every change here is synced with syncPlayerVariables.
 */
package net.eltania.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.eltania.network.EltaNiaModVariables;

@Mod.EventBusSubscriber
public class AttackCooldownFixerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in two phases; filtering to END keeps the refill to one step per
		// tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Refills the attack cooldown by 0.05 each tick and clamps it at 1
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new EltaNiaModVariables.PlayerVariables())).attackcooldown < 1) {
			// The read falls back to a default PlayerVariables when the capability is absent, but
			// the write goes only through ifPresent, so such an entity is left unchanged.
			double refilled = (entity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new EltaNiaModVariables.PlayerVariables())).attackcooldown + 0.05;
			entity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.attackcooldown = refilled;
				capability.syncPlayerVariables(entity);
			});
		}
		// Checked after the refill because 0.05 steps in floating point need not land on exactly
		// 1; clamping back to 1 is what lets AttackProcedure's exact equality test succeed.
		if ((entity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new EltaNiaModVariables.PlayerVariables())).attackcooldown > 1) {
			entity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.attackcooldown = 1;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
