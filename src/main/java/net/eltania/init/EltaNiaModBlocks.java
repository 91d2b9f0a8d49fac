/*
 * Declares the mod's two blocks, a table and a mystery box, in a deferred block register under the
 * special_power_books namespace; each constructor runs only when Forge fires block registration,
 * and EltaNiaModItems reads these entries to build matching block items.
 */
package net.eltania.init;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.eltania.block.SpecialPowerBookMysteryBoxBlock;
import net.eltania.block.EltaNiaTableBlock;

public class EltaNiaModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "special_power_books");
	public static final RegistryObject<Block> SPECIAL_POWER_BOOK_TABLE = REGISTRY.register("special_power_book_table", () -> new EltaNiaTableBlock());
	public static final RegistryObject<Block> SPECIAL_POWER_BOOK_MYSTERY_BOX = REGISTRY.register("special_power_book_mystery_box", () -> new SpecialPowerBookMysteryBoxBlock());
}
