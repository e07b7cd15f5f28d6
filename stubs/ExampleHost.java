// Example host: does Forge's and the game's part for the mod, as a stand-in for both. It loads the mod, fires
// registration, posts a biome's loading and places the features it got in a flat world, chunk by chunk.
import java.util.List;
import java.util.Random;

import net.mcreator.swutmsextradungeons.SwutmsExtraDungeonsMod;
import net.mcreator.swutmsextradungeons.init.SwutmsExtraDungeonsModFeatures;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ExampleHost {
	public static void main(String[] args) {
		ResourceKey<Level> dimension = args.length == 4 ? new ResourceKey<>(new ResourceLocation(args[1])) : null;
		Block surface = args.length == 4 ? Blocks.byId(new ResourceLocation(args[2])) : null;
		int chunks = args.length == 4 && args[3].matches("[1-9][0-9]{0,3}") ? Integer.parseInt(args[3]) : 0;
		if (!List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_).contains(dimension) || surface == null || chunks == 0) {
			System.err.println("usage: ExampleHost <biome> <overworld|the_nether|the_end> <surface block id> <chunks per side>");
			System.exit(2);
		}
		new SwutmsExtraDungeonsMod();
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
		ForgeRegistries.FEATURES.keySet().forEach(id -> System.out.println("registered " + id));
		MinecraftForge.EVENT_BUS.register(SwutmsExtraDungeonsModFeatures.class);
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(args[0]));
		MinecraftForge.EVENT_BUS.post(event);
		List<Holder<PlacedFeature>> features = event.getGeneration().getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES);
		features.forEach(feature -> System.out.println(event.getName() + " gets " + feature.value().name()));
		ServerLevel level = new ServerLevel(dimension, surface, 64);
		// One Random seeded 0 feeds every chunk in turn, so runs repeat exactly; the game instead
		// seeds decoration per chunk from the world seed and the chunk's position.
		Random random = new Random(0);
		for (int cx = 0; cx < chunks; cx++)
			for (int cz = 0; cz < chunks; cz++)
				for (Holder<PlacedFeature> feature : features)
					feature.value().place(level, random, new BlockPos(cx * 16, 0, cz * 16));
		level.placed.forEach(placed -> System.out.println("placed " + placed.template() + " at " + placed.pos()));
	}
}
