// Stand-in for Forge's RegistryObject: looks its entry up in the registry.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public record RegistryObject<T>(ResourceLocation id, Map<ResourceLocation, ? super T> registry) implements Supplier<T> {
	/**
	 * Gives null before registration here; Forge's get throws instead.
	 */
	@SuppressWarnings("unchecked")
	public T get() {
		return (T) registry.get(id);
	}
}
