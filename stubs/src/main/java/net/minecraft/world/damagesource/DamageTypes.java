// Stand-in for Minecraft's DamageTypes: the damage types, registered at bootstrap.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268433_ = register("generic");
	/**
	 * Registered as minecraft:player, where the game's key is minecraft:player_attack and "player"
	 * is its message id.
	 */
	public static final ResourceKey<DamageType> PLAYER_ATTACK = register("player");

	private static ResourceKey<DamageType> register(String name) {
		ResourceKey<DamageType> key = ResourceKey.create(Registries.f_268580_, new ResourceLocation(name));
		ForgeRegistry.of(Registries.f_268580_).register(key.location(), new DamageType(name));
		return key;
	}
}
