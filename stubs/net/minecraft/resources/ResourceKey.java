// Stand-in for Minecraft's ResourceKey: a typed name, equal by its location.
package net.minecraft.resources;

/**
 * No registry name here, so equal locations give equal keys in any registry.
 */
public record ResourceKey<T>(ResourceLocation location) {
}
