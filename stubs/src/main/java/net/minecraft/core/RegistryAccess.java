// Stand-in for Minecraft's RegistryAccess: hands out the registries by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.registries.ForgeRegistry;

public class RegistryAccess {
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		@SuppressWarnings("unchecked")
		Registry<E> registry = (Registry<E>) ForgeRegistry.of((ResourceKey<Registry<Object>>) (ResourceKey<?>) key);
		return registry;
	}
}
