/*
 * Uses the host to page through the guide and to store books in the table. It drives the mystery
 * box directly, checking that one diamond becomes one random book and that other inputs change
 * nothing.
 */
package net.eltania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;
import net.eltania.init.EltaNiaModBlocks;
import net.eltania.init.EltaNiaModItems;
import net.eltania.network.SpbmbGUIButtonMessage;

class ScreensTest {
	@Test
	void guideOpensPageOneAndItsButtonsWalkTheSevenPages() throws Exception {
		// "click 0" moves forward on pages 1 to 6. On page 7 "click 0" goes back to 6, on page 6
		// "click 1" goes back to 5, and key 256, the GLFW Escape code, closes the screen.
		List<String> lines = new ArrayList<>(List.of("use special_power_books_guide", "screen"));
		for (int page = 2; page <= 7; page++)
			lines.addAll(List.of("click 0", "screen"));
		lines.addAll(List.of("click 0", "click 1", "key 256"));
		String out = HostScript.run(lines.toArray(String[]::new));
		// Removing "screen opened: HelpGUI" and "Screen" turns HelpGUIScreen into "" and
		// HelpGUI2Screen into "2".
		String opened = out.lines().filter(l -> l.startsWith("screen opened: ") || l.equals("screen closed")).map(l -> l.replaceAll("screen opened: HelpGUI|Screen", "")).toList().toString();
		assertEquals("[, 2, 3, 4, 5, 6, 7, 6, 5, screen closed]", opened);
		assertTrue(out.contains("image special_power_books:textures/screens/helpbookgui.png") && out.contains("button \"Next\"") && out.contains("text \"Made By Modmaker\""), out);
		// The printout must hold no text starting with "gui.", which would be a translation key
		// printed as is.
		assertFalse(out.contains("\"gui."), out);
	}

	@Test
	void tableKeepsItsBooksInThePlayersData() throws Exception {
		String out = HostScript.run(HostScript.attackSlot("damage", 30, "vars", "useblock special_power_book_table", "screen", "move 0 41", "key 256", "vars"));
		assertTrue(out.contains("text \"Strengthened\"") && out.contains("entity LocalPlayer"), out);
		// Only the first vars holds id1, once for the server and once for the client. Moving the
		// books back out and closing again writes the empty slot, which the host leaves out, so
		// the last vars shows just attackcooldown and firstjoin, twice.
		assertEquals(2, out.split("id1:\\{Count:30b,id:\"special_power_books:damage\"},id1c:30.0d").length - 1, out);
		// Reopening the table shows the stored stack in slot 0, drawn at 134,59, which is the
		// menu's 9,48 moved by 125,11.
		assertTrue(out.contains("slot 0 at 134,59: Damage x30"), out);
		String last = out.substring(out.lastIndexOf("> vars"));
		assertEquals(2, last.split("player_variables:\\{attackcooldown:1.0d,firstjoin:0b}}").length - 1, out);
	}

	/**
	 * Opens the box at 0,64,2 with no hand or hit result, fills the open menu's slots 0 and 1,
	 * then presses button 0. The caller reads the slots right after sendToServer returns.
	 */
	private static AbstractContainerMenu openBox(ServerPlayer player, ItemStack input, ItemStack output) {
		BlockState box = EltaNiaModBlocks.SPECIAL_POWER_BOOK_MYSTERY_BOX.get().m_49966_();
		box.m_60734_().m_6227_(box, player.m_9236_(), new net.minecraft.core.BlockPos(0, 64, 2), player, null, null);
		player.f_36096_.m_38853_(0).m_5852_(input);
		player.f_36096_.m_38853_(1).m_5852_(output);
		EltaNiaMod.PACKET_HANDLER.sendToServer(new SpbmbGUIButtonMessage(0, 0, 64, 2));
		return player.f_36096_;
	}

	@Test
	void transformTurnsOneDiamondIntoARandomBookAndNothingElse() throws Exception {
		MinecraftServer server = HostScript.world();
		ServerPlayer player = server.join();
		// Two diamonds go in: one is spent and slot 1 gets one of the fifteen books. A second
		// press with the output still full spends nothing. Closing then puts two items back into
		// inventory slots 1 and 2, since slot 0 holds the guide.
		AbstractContainerMenu menu = openBox(player, new ItemStack(Items.f_42415_, 2), ItemStack.f_41583_);
		assertEquals(1, menu.m_38853_(0).m_7993_().m_41613_());
		List<Item> books = List.of(EltaNiaModItems.DAMAGE, EltaNiaModItems.CRITICAL, EltaNiaModItems.LIFE_SWALLOWING, EltaNiaModItems.PROTECT, EltaNiaModItems.HEALING, EltaNiaModItems.RESISTANCE,
				EltaNiaModItems.DRILL, EltaNiaModItems.POWER_AXE, EltaNiaModItems.BIG_SHOVEL, EltaNiaModItems.LIFE_STEALING, EltaNiaModItems.SOUL_RETRIEVAL, EltaNiaModItems.UNDYING,
				EltaNiaModItems.ARMOR_PIERCING, EltaNiaModItems.THORNS, EltaNiaModItems.MAGIC_SHIELD).stream().map(RegistryObject::get).toList();
		assertTrue(books.contains(menu.m_38853_(1).m_7993_().m_41720_()));
		assertEquals(1, menu.m_38853_(1).m_7993_().m_41613_());
		EltaNiaMod.PACKET_HANDLER.sendToServer(new SpbmbGUIButtonMessage(0, 0, 64, 2));
		assertEquals(1, menu.m_38853_(0).m_7993_().m_41613_());
		player.m_6915_();
		assertEquals(2, player.m_150109_().m_8020_(1).m_41613_() + player.m_150109_().m_8020_(2).m_41613_());

		// An empty input or a book in the input leaves the output empty and the input count as it
		// was.
		for (ItemStack input : new ItemStack[] { ItemStack.f_41583_, new ItemStack(EltaNiaModItems.DAMAGE.get()) }) {
			menu = openBox(player, input, ItemStack.f_41583_);
			assertTrue(menu.m_38853_(1).m_7993_().m_41619_());
			assertEquals(input.m_41613_(), menu.m_38853_(0).m_7993_().m_41613_());
		}
	}
}
