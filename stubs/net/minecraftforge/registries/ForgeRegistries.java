// Stand-in for Forge's ForgeRegistries: the feature registry, in registration order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
	public static final Map<ResourceLocation, Feature<?>> FEATURES = new LinkedHashMap<>();
}
