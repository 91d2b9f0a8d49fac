package net.eltania.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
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
		// Without the capability, the default object's flag decides, and because the reset below
		// goes through ifPresent, nothing is recorded.
		if ((entity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new EltaNiaModVariables.PlayerVariables())).firstjoin) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack((ItemLike) EltaNiaModItems.SPECIAL_POWER_BOOKS_GUIDE.get());
				_setstack.m_41764_(1);
				// giveItemToPlayer drops whatever does not fit in the inventory near the player,
				// so a full inventory still yields the book.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Cleared and synced even for non-Player entities, so the flag is used up either
				// way and later logins skip this.
				boolean _setval = false;
				entity.getCapability(EltaNiaModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((EltaNiaModVariables.PlayerVariables) capability).firstjoin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
