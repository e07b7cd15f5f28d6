/*
 * Drives the mod through Forge and game classes from the test classpath: load() registers
 * everything once, loadBiome() posts a biome's loading and returns what was added to the
 * surface-structures step, and place() runs one registered feature in a flat level with a rigged
 * random. The tests check registration order, which biomes get which placed features, where each
 * template lands, and the chance bound.
 */
package net.mcreator.swutmsextradungeons;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.swutmsextradungeons.init.SwutmsExtraDungeonsModFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

class SwutmsExtraDungeonsModTest {
	static final List<String> NAMES = List.of("bt", "bt_1", "house", "house_1", "spawner", "big_stick", "cake", "hay_block", "idol_1", "idol_2", "kelp",
			"parkour_1", "parkour_2", "pumpkin_1", "pumpkin_2");

	@BeforeAll
	static void load() {
		// Order matters: constructing the mod attaches the registry to the mod bus before
		// RegisterEvent is posted on it, and the biome handlers join the Forge bus only
		// afterwards.
		new SwutmsExtraDungeonsMod();
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
		MinecraftForge.EVENT_BUS.register(SwutmsExtraDungeonsModFeatures.class);
	}

	static ResourceLocation id(String name) {
		return new ResourceLocation("swutms_extra_dungeons", name);
	}

	static List<Holder<PlacedFeature>> loadBiome(String biome) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
		MinecraftForge.EVENT_BUS.post(event);
		return event.getGeneration().getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES);
	}

	@SuppressWarnings("unchecked")
	static List<ServerLevel.Placed> place(String name, String dimension, String base, int draw) {
		// One surface block at y 63 in a level of height 64, air elsewhere.
		ServerLevel level = new ServerLevel(new ResourceKey<>(new ResourceLocation(dimension)), Blocks.byId(new ResourceLocation(base)), 64);
		Random random = new Random() {
			@Override
			public int nextInt(int bound) {
				// Only the chance draw takes the given value; every other draw is 0, giving one
				// copy, x and z offsets of 0, and the first mirror and rotation.
				return bound == 1000000 ? draw : 0;
			}
		};
		Feature<NoneFeatureConfiguration> feature = (Feature<NoneFeatureConfiguration>) ForgeRegistries.FEATURES.get(id(name));
		// Origin (32, 0, 48) with zero offsets and height 64 yields the expected paste spot (32,
		// 63, 48).
		boolean placed = feature.m_142674_(new FeaturePlaceContext<>(level, random, new BlockPos(32, 0, 48)));
		// The feature must report true exactly when something was pasted.
		assertEquals(placed, !level.placed.isEmpty());
		return level.placed;
	}

	@Test
	void loadingRegistersEachFeatureUnderItsNameWithItsPlacedForm() {
		// Registry keys must come out in the same order as NAMES.
		assertEquals(NAMES.stream().map(SwutmsExtraDungeonsModTest::id).toList(), List.copyOf(ForgeRegistries.FEATURES.keySet()));
		// Each placed form the biome receives must wrap the very feature instance held in the
		// registry, at the same position.
		assertEquals(List.copyOf(ForgeRegistries.FEATURES.values()),
				loadBiome("crimson_forest").stream().map(placed -> placed.value().feature().value().feature()).toList());
	}

	@Test
	void biomeLoadingAddsThePlacedFeaturesForTheBiomeInDeclarationOrder() {
		List<String> all = NAMES.stream().map(name -> id(name).toString()).toList();
		assertEquals(all, loadBiome("minecraft:crimson_forest").stream().map(placed -> placed.value().name()).toList());
		// Warped forest gets every placed feature except big_stick, still in the same order.
		assertEquals(all.stream().filter(name -> !name.endsWith("big_stick")).toList(),
				loadBiome("minecraft:warped_forest").stream().map(placed -> placed.value().name()).toList());
	}

	@ParameterizedTest
	@CsvSource({ "bt, blackstonetrees, the_nether, netherrack, overworld, grass_block", "bt_1, blackstonetrees1, the_nether, blackstone, the_end, end_stone",
			"house, house, overworld, grass_block, the_nether, sand", "house_1, house1, overworld, grass_block, the_end, gravel",
			"spawner, blackstonetrees, the_end, end_stone, , blackstone", "big_stick, bigstick, the_nether, crimson_nylium, overworld, warped_nylium",
			"cake, cake, overworld, grass_block, the_nether, sand", "hay_block, hayblock, overworld, grass_block, the_nether, sand",
			"idol_1, idol1, overworld, grass_block, the_nether, sand", "idol_2, idol2, overworld, grass_block, the_nether, sand",
			"kelp, kelp, overworld, gravel, the_nether, grass_block", "parkour_1, parkour1, overworld, grass_block, the_nether, sand",
			"parkour_2, parkour2, overworld, grass_block, the_nether, sand", "pumpkin_1, pumpkin1, overworld, grass_block, the_nether, sand",
			"pumpkin_2, pumpkin2, overworld, grass_block, the_nether, sand" })
	void generationPlacesTheTemplateOnlyInTheFeaturesDimensionsAndOnItsBaseBlocks(String name, String template, String dimension, String base,
			String otherDimension, String otherBase) {
		assertEquals(List.of(new ServerLevel.Placed(id(template), new BlockPos(32, 63, 48))), place(name, dimension, base, 0));
		// Same dimension, wrong base block: nothing may be placed.
		assertEquals(List.of(), place(name, dimension, otherBase, 0));
		// An empty CSV cell reads as null, so spawner skips the other-dimension check.
		if (otherDimension != null)
			assertEquals(List.of(), place(name, otherDimension, base, 0));
	}

	@ParameterizedTest
	@CsvSource({ "bt, the_nether, warped_nylium, 1000", "bt_1, the_nether, crimson_nylium, 1000", "spawner, overworld, grass_block, 2000",
			"big_stick, the_nether, crimson_nylium, 1000", "kelp, overworld, sand, 1000" })
	void generationPlacesAtTheDrawsWithinItsChanceAndNotAbove(String name, String dimension, String base, int chance) {
		// A draw passes while draw + 1 <= chance, so chance - 1 is the last passing draw; the test
		// expects spawner to pass up to 1999.
		assertEquals(1, place(name, dimension, base, chance - 1).size());
		assertEquals(List.of(), place(name, dimension, base, chance));
	}
}
