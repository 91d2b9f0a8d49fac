/*
 * Registers the mod's items in a deferred item register under the special_power_books namespace:
 * fifteen power books, a guide, a united book, a changing book, and block items for the two blocks
 * from EltaNiaModBlocks. Each supplier builds its item only when Forge runs item registration, so
 * the static fields hold handles rather than items, and EltaNiaModTabs later reads these handles
 * to fill its creative tabs.
 */
package net.eltania.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.eltania.item.ArmorPiercingItem;
import net.eltania.item.BigShovelItem;
import net.eltania.item.ChangingSpecialPowerBookItem;
import net.eltania.item.CriticalItem;
import net.eltania.item.DrillItem;
import net.eltania.item.HealingItem;
import net.eltania.item.LifeStealingItem;
import net.eltania.item.LifeSwallowingItem;
import net.eltania.item.MagicShieldItem;
import net.eltania.item.MeleeDamageItem;
import net.eltania.item.PowerAxeItem;
import net.eltania.item.ProtectItem;
import net.eltania.item.ResistanceItem;
import net.eltania.item.SoulRetrievalItem;
import net.eltania.item.EltaNiaGuideItem;
import net.eltania.item.ThornsItem;
import net.eltania.item.UndyingItem;
import net.eltania.item.UnitedSpecialPowerBookItem;

public class EltaNiaModItems {
	/**
	 * Uses the same namespace string as EltaNiaModBlocks, so the block items registered through
	 * block() land in the same namespace as their blocks.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "special_power_books");
	public static final RegistryObject<Item> DAMAGE = REGISTRY.register("damage", () -> new MeleeDamageItem());
	public static final RegistryObject<Item> CRITICAL = REGISTRY.register("critical", () -> new CriticalItem());
	public static final RegistryObject<Item> LIFE_SWALLOWING = REGISTRY.register("life_swallowing", () -> new LifeSwallowingItem());
	public static final RegistryObject<Item> PROTECT = REGISTRY.register("protect", () -> new ProtectItem());
	public static final RegistryObject<Item> HEALING = REGISTRY.register("healing", () -> new HealingItem());
	public static final RegistryObject<Item> RESISTANCE = REGISTRY.register("resistance", () -> new ResistanceItem());
	public static final RegistryObject<Item> DRILL = REGISTRY.register("drill", () -> new DrillItem());
	public static final RegistryObject<Item> POWER_AXE = REGISTRY.register("power_axe", () -> new PowerAxeItem());
	public static final RegistryObject<Item> BIG_SHOVEL = REGISTRY.register("big_shovel", () -> new BigShovelItem());
	public static final RegistryObject<Item> LIFE_STEALING = REGISTRY.register("life_stealing", () -> new LifeStealingItem());
	public static final RegistryObject<Item> SOUL_RETRIEVAL = REGISTRY.register("soul_retrieval", () -> new SoulRetrievalItem());
	public static final RegistryObject<Item> UNDYING = REGISTRY.register("undying", () -> new UndyingItem());
	public static final RegistryObject<Item> ARMOR_PIERCING = REGISTRY.register("armor_piercing", () -> new ArmorPiercingItem());
	public static final RegistryObject<Item> THORNS = REGISTRY.register("thorns", () -> new ThornsItem());
	public static final RegistryObject<Item> MAGIC_SHIELD = REGISTRY.register("magic_shield", () -> new MagicShieldItem());
	/**
	 * The block's RegistryObject is passed, not the block: block() reads only its id while this
	 * field initializes and defers get() into the supplier, because the block may not be built yet
	 * at that point.
	 */
	public static final RegistryObject<Item> SPECIAL_POWER_BOOK_TABLE = block(EltaNiaModBlocks.SPECIAL_POWER_BOOK_TABLE);
	public static final RegistryObject<Item> SPECIAL_POWER_BOOKS_GUIDE = REGISTRY.register("special_power_books_guide", () -> new EltaNiaGuideItem());
	public static final RegistryObject<Item> SPECIAL_POWER_BOOK_MYSTERY_BOX = block(EltaNiaModBlocks.SPECIAL_POWER_BOOK_MYSTERY_BOX);
	public static final RegistryObject<Item> UNITED_SPECIAL_POWER_BOOK = REGISTRY.register("united_special_power_book", () -> new UnitedSpecialPowerBookItem());
	public static final RegistryObject<Item> CHANGING_SPECIAL_POWER_BOOK = REGISTRY.register("changing_special_power_book", () -> new ChangingSpecialPowerBookItem());

	/**
	 * Registers a plain BlockItem with default properties, naming it from the given block's
	 * registry id; get() sits inside the supplier so the block is looked up only during item
	 * registration, which Forge runs after block registration.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
