/*
 * Hands out the guide book once per player, on login, using the firstjoin flag held in the mod's
 * player-variables capability. The flag is cleared and synced after the book is given, so later
 * logins find it false and skip the gift.
 */
package net.eltania.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;
import net.eltania.init.EltaNiaModItems;
import net.eltania.network.EltaNiaModVariables;

@Mod.EventBusSubscriber
public class HelpGiverProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Gives the guide book once, on the player's first join
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new EltaNiaModVariables.PlayerVariables())).firstjoin) {
			// Only a Player receives the book, but the flag below is cleared for any entity that
			// carries the capability.
			if (entity instanceof Player player) {
				ItemStack guide = new ItemStack(EltaNiaModItems.SPECIAL_POWER_BOOKS_GUIDE.get());
				guide.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(player, guide);
			}
			// Clearing the flag is what makes the gift one-time; without it every login would hand
			// out another guide book.
			entity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.firstjoin = false;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
