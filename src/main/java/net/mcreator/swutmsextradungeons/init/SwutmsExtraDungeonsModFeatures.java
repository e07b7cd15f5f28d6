/*
 * Collects the mod's world-generation features in one deferred register and adds their placed
 * forms to biomes as each biome loads. Each constant calls register, which hands the feature
 * supplier to the deferred register and appends a matching FeatureRegistration to a shared list.
 * When the biome loading event fires, addFeaturesToBiomes walks that list and adds each placed
 * feature at the registration's generation step. The placed-feature suppliers read static holders
 * that a feature class fills only once its feature() supplier has run, so feature registration
 * must come before biome loading.
 */
package net.mcreator.swutmsextradungeons.init;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.swutmsextradungeons.world.features.BT1Feature;
import net.mcreator.swutmsextradungeons.world.features.BTFeature;
import net.mcreator.swutmsextradungeons.world.features.BigStickFeature;
import net.mcreator.swutmsextradungeons.world.features.CakeFeature;
import net.mcreator.swutmsextradungeons.world.features.HayBlockFeature;
import net.mcreator.swutmsextradungeons.world.features.House1Feature;
import net.mcreator.swutmsextradungeons.world.features.HouseFeature;
import net.mcreator.swutmsextradungeons.world.features.Idol1Feature;
import net.mcreator.swutmsextradungeons.world.features.Idol2Feature;
import net.mcreator.swutmsextradungeons.world.features.KelpFeature;
import net.mcreator.swutmsextradungeons.world.features.Parkour1Feature;
import net.mcreator.swutmsextradungeons.world.features.Parkour2Feature;
import net.mcreator.swutmsextradungeons.world.features.Pumpkin1Feature;
import net.mcreator.swutmsextradungeons.world.features.Pumpkin2Feature;
import net.mcreator.swutmsextradungeons.world.features.SpawnerFeature;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class SwutmsExtraDungeonsModFeatures {
	/**
	 * All features go under the mod namespace; the deferred register calls the suppliers passed to
	 * it when Forge registers features, not when this class loads.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "swutms_extra_dungeons");
	/**
	 * Static fields initialise top to bottom, and every register call below appends to this list,
	 * so it must be declared above the constants. Its order is the order in which features are
	 * added to a biome.
	 */
	private static final List<FeatureRegistration> FEATURE_REGISTRATIONS = new ArrayList<>();
	/**
	 * Every registration in this class uses the surface-structures step. The biome set comes from
	 * the feature class's GENERATE_BIOMES, and the method reference delays reading the placed
	 * holder until a biome loads.
	 */
	public static final RegistryObject<Feature<?>> BT = register("bt", BTFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, BTFeature.GENERATE_BIOMES, BTFeature::placedFeature));
	public static final RegistryObject<Feature<?>> BT_1 = register("bt_1", BT1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, BT1Feature.GENERATE_BIOMES, BT1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> HOUSE = register("house", HouseFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, HouseFeature.GENERATE_BIOMES, HouseFeature::placedFeature));
	public static final RegistryObject<Feature<?>> HOUSE_1 = register("house_1", House1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, House1Feature.GENERATE_BIOMES, House1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> SPAWNER = register("spawner", SpawnerFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, SpawnerFeature.GENERATE_BIOMES, SpawnerFeature::placedFeature));
	public static final RegistryObject<Feature<?>> BIG_STICK = register("big_stick", BigStickFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, BigStickFeature.GENERATE_BIOMES, BigStickFeature::placedFeature));
	public static final RegistryObject<Feature<?>> CAKE = register("cake", CakeFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, CakeFeature.GENERATE_BIOMES, CakeFeature::placedFeature));
	public static final RegistryObject<Feature<?>> HAY_BLOCK = register("hay_block", HayBlockFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, HayBlockFeature.GENERATE_BIOMES, HayBlockFeature::placedFeature));
	public static final RegistryObject<Feature<?>> IDOL_1 = register("idol_1", Idol1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Idol1Feature.GENERATE_BIOMES, Idol1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> IDOL_2 = register("idol_2", Idol2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Idol2Feature.GENERATE_BIOMES, Idol2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> KELP = register("kelp", KelpFeature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, KelpFeature.GENERATE_BIOMES, KelpFeature::placedFeature));
	public static final RegistryObject<Feature<?>> PARKOUR_1 = register("parkour_1", Parkour1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Parkour1Feature.GENERATE_BIOMES, Parkour1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> PARKOUR_2 = register("parkour_2", Parkour2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Parkour2Feature.GENERATE_BIOMES, Parkour2Feature::placedFeature));
	public static final RegistryObject<Feature<?>> PUMPKIN_1 = register("pumpkin_1", Pumpkin1Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Pumpkin1Feature.GENERATE_BIOMES, Pumpkin1Feature::placedFeature));
	public static final RegistryObject<Feature<?>> PUMPKIN_2 = register("pumpkin_2", Pumpkin2Feature::feature,
			new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Pumpkin2Feature.GENERATE_BIOMES, Pumpkin2Feature::placedFeature));

	/**
	 * Records the step, biome filter and placed-feature reader first, then passes the supplier to
	 * the deferred register and returns its lazy handle.
	 */
	private static RegistryObject<Feature<?>> register(String registryname, Supplier<Feature<?>> feature, FeatureRegistration featureRegistration) {
		FEATURE_REGISTRATIONS.add(featureRegistration);
		return REGISTRY.register(registryname, feature);
	}

	@SubscribeEvent
	public static void addFeaturesToBiomes(BiomeLoadingEvent event) {
		// Runs once for each biome load event and checks every registration. For example,
		// BTFeature's null set adds it to every biome, while BigStickFeature's set adds it only
		// when the biome name is crimson_forest.
		for (FeatureRegistration registration : FEATURE_REGISTRATIONS) {
			// A null biome set matches any biome name. get() returns whatever holder the feature
			// class has stored, which is still null if its feature() supplier has not run.
			if (registration.biomes == null || registration.biomes.contains(event.getName()))
				event.getGeneration().getFeatures(registration.stage).add(registration.placedFeature.get());
		}
	}

	/**
	 * Holds the generation step, an optional biome filter (null means all biomes) and a deferred
	 * reader for the placed feature.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes, Supplier<Holder<PlacedFeature>> placedFeature) {
	}
}
