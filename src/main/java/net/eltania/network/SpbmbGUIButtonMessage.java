/*
 * Handles the Transform button of the mystery box screen on the server, turning one diamond from
 * the input slot into a random power book. It reuses the four-int message format and queued
 * handling of HelpGUIButtonMessage, and it reads the slots through the player's open SpbmbGUIMenu.
 * It registers its own channel id at common setup.
 */
package net.eltania.network;

import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.RegistryObject;
import net.eltania.EltaNiaMod;
import net.eltania.init.EltaNiaModItems;
import net.eltania.world.inventory.SpbmbGUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SpbmbGUIButtonMessage extends HelpGUIButtonMessage {
	// The 15 books of the books tab, the ones a transform can give
	private static final List<RegistryObject<Item>> BOOKS = List.of(EltaNiaModItems.DAMAGE, EltaNiaModItems.CRITICAL, EltaNiaModItems.LIFE_SWALLOWING, EltaNiaModItems.PROTECT, EltaNiaModItems.HEALING,
			EltaNiaModItems.RESISTANCE, EltaNiaModItems.DRILL, EltaNiaModItems.POWER_AXE, EltaNiaModItems.BIG_SHOVEL, EltaNiaModItems.LIFE_STEALING, EltaNiaModItems.SOUL_RETRIEVAL, EltaNiaModItems.UNDYING,
			EltaNiaModItems.ARMOR_PIERCING, EltaNiaModItems.THORNS, EltaNiaModItems.MAGIC_SHIELD);

	public SpbmbGUIButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	public SpbmbGUIButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	/**
	 * Overrides handle so that this class's static handleButtonAction runs instead of the help
	 * page's.
	 */
	@Override
	protected void handle(Player entity) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	// Transform, on the server: one diamond from the input becomes a random book in the empty output
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Any other button id, or an open menu that is not a SpbmbGUIMenu, leaves everything
		// unchanged. The x, y and z fields are not used here.
		if (buttonID == 0 && !entity.m_9236_().m_5776_() && entity.f_36096_ instanceof SpbmbGUIMenu menu) {
			ItemStack input = menu.m_38853_(0).m_7993_();
			if (input.m_41720_() == Items.f_42415_ && !menu.m_38853_(1).m_6657_()) {
				// One diamond is used up first, so a stack of 5 leaves 4 in the input slot.
				input.m_41774_(1);
				// The index is drawn from 0 to BOOKS.size() - 1, which is 0 to 14 here, so adding
				// a book to the list needs no other change. The output is a single book.
				menu.m_38853_(1).m_5852_(new ItemStack(BOOKS.get(Mth.m_216271_(RandomSource.m_216327_(), 0, BOOKS.size() - 1)).get()));
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		EltaNiaMod.addNetworkMessage(SpbmbGUIButtonMessage.class, SpbmbGUIButtonMessage::buffer, SpbmbGUIButtonMessage::new, SpbmbGUIButtonMessage::handler);
	}
}
