/*
 * First idol template as a world feature. feature() creates the single instance, then its
 * configured and placed forms under swutms_extra_dungeons:idol_1, and keeps all three statically.
 * placedFeature() is null before feature() runs, and a later feature() call replaces all three.
 */
package net.mcreator.swutmsextradungeons.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class Idol1Feature extends TemplateFeature {
	public static Idol1Feature FEATURE = null;
	public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;
	public static Holder<PlacedFeature> PLACED_FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new Idol1Feature();
		// Needs FEATURE already assigned, and its result is wrapped next, so the steps keep this
		// order; the empty modifier list means TemplateFeature alone picks chance and position.
		CONFIGURED_FEATURE = FeatureUtils.m_206488_("swutms_extra_dungeons:idol_1", FEATURE, FeatureConfiguration.f_67737_);
		PLACED_FEATURE = PlacementUtils.m_206509_("swutms_extra_dungeons:idol_1", CONFIGURED_FEATURE, List.of());
		return FEATURE;
	}

	public static Holder<PlacedFeature> placedFeature() {
		return PLACED_FEATURE;
	}

	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	public Idol1Feature() {
		// Template idol1, not idol_1; the test expects it only in the overworld on grass_block,
		// not on sand or in the_nether.
		super("idol1", Set.of(Level.f_46428_), List.of(Blocks.f_50440_));
	}
}
