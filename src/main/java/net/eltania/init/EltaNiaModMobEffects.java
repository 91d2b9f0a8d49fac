/*
 * Registers the mod's two mob effects, a life swallowing effect and a life stealing cooldown, in a
 * deferred register under the special_power_books namespace; each effect instance is created only
 * when Forge runs effect registration.
 */
package net.eltania.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.eltania.potion.LifeStealingCooldownMobEffect;
import net.eltania.potion.LifeSwallowingEffectMobEffect;

public class EltaNiaModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "special_power_books");
	public static final RegistryObject<MobEffect> LIFE_SWALLOWING_EFFECT = REGISTRY.register("life_swallowing_effect", () -> new LifeSwallowingEffectMobEffect());
	public static final RegistryObject<MobEffect> LIFE_STEALING_COOLDOWN = REGISTRY.register("life_stealing_cooldown", () -> new LifeStealingCooldownMobEffect());
}
