// Stand-in for Minecraft's PlacedFeature: a named configured feature that the host places at an origin.
package net.minecraft.world.level.levelgen.placement;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(String name, Holder<? extends ConfiguredFeature<?, ?>> feature) {
	/**
	 * No placement modifiers run here; Minecraft's PlacedFeature uses them to choose positions.
	 */
	public boolean place(WorldGenLevel level, Random random, BlockPos origin) {
		return feature.value().place(level, random, origin);
	}
}
