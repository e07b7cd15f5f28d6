// Stand-in for Minecraft's Block: a block type known by its id.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;

/**
 * Equal by id here; Minecraft compares blocks by identity.
 */
public record Block(ResourceLocation id) {
}
