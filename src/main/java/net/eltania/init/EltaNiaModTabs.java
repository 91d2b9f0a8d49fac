/*
 * Registers two creative mode tabs under the special_power_books namespace: one holding the table,
 * the guide and the mystery box, the other holding the fifteen power books. Each tab is built from
 * a builder chain given an item_group translation key, a supplier for the stack shown with the
 * tab, and a callback that adds entries taken from EltaNiaModBlocks and EltaNiaModItems.
 */
package net.eltania.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class EltaNiaModTabs {
	/**
	 * Tabs use the vanilla registry key Registries.f_279569_ rather than a ForgeRegistries entry,
	 * but share the special_power_books namespace with the mod's other registers.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "special_power_books");
	/**
	 * The icon stack and the entry callback are lambdas, so their get() calls on item handles run
	 * only when the tab is used, after items are registered.
	 */
	public static final RegistryObject<CreativeModeTab> SPECIAL_POWER_BOOKS = REGISTRY.register("special_power_books",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.special_power_books.special_power_books")).m_257737_(() -> new ItemStack(EltaNiaModItems.UNITED_SPECIAL_POWER_BOOK.get())).m_257501_((parameters, tabData) -> {
				// The table and mystery box are reached from their blocks through m_5456_ rather
				// than through the RegistryObjects in EltaNiaModItems, while the guide comes
				// straight from EltaNiaModItems.
				tabData.m_246326_(EltaNiaModBlocks.SPECIAL_POWER_BOOK_TABLE.get().m_5456_());
				tabData.m_246326_(EltaNiaModItems.SPECIAL_POWER_BOOKS_GUIDE.get());
				tabData.m_246326_(EltaNiaModBlocks.SPECIAL_POWER_BOOK_MYSTERY_BOX.get().m_5456_());
			}).m_257652_());
	public static final RegistryObject<CreativeModeTab> SPECIAL_POWER_BOOKS_BOOKS = REGISTRY.register("special_power_books_books",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.special_power_books.special_power_books_books")).m_257737_(() -> new ItemStack(EltaNiaModItems.CHANGING_SPECIAL_POWER_BOOK.get())).m_257501_((parameters, tabData) -> {
				// Nothing is added automatically: a new book registered in
				// EltaNiaModItems shows here only if it is listed. The united and
				// changing books appear only as tab icons.
				tabData.m_246326_(EltaNiaModItems.DAMAGE.get());
				tabData.m_246326_(EltaNiaModItems.CRITICAL.get());
				tabData.m_246326_(EltaNiaModItems.LIFE_SWALLOWING.get());
				tabData.m_246326_(EltaNiaModItems.PROTECT.get());
				tabData.m_246326_(EltaNiaModItems.HEALING.get());
				tabData.m_246326_(EltaNiaModItems.RESISTANCE.get());
				tabData.m_246326_(EltaNiaModItems.DRILL.get());
				tabData.m_246326_(EltaNiaModItems.POWER_AXE.get());
				tabData.m_246326_(EltaNiaModItems.BIG_SHOVEL.get());
				tabData.m_246326_(EltaNiaModItems.LIFE_STEALING.get());
				tabData.m_246326_(EltaNiaModItems.SOUL_RETRIEVAL.get());
				tabData.m_246326_(EltaNiaModItems.UNDYING.get());
				tabData.m_246326_(EltaNiaModItems.ARMOR_PIERCING.get());
				tabData.m_246326_(EltaNiaModItems.THORNS.get());
				// Entries show in the tab in the order the callback adds them, so this list order
				// is the order players see.
				tabData.m_246326_(EltaNiaModItems.MAGIC_SHIELD.get());
			}).m_257652_());
}
