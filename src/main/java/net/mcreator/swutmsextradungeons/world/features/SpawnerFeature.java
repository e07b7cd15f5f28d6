/*
 * Places a randomly mirrored and rotated copy of the "blackstonetrees" structure template during
 * world generation. feature() builds the feature once and registers its configured and placed
 * holders, which placedFeature() hands out. Each placement call checks the dimension, loads the
 * template on first use, and then rolls a rare chance. On success it anchors the template on the
 * surface block of one random column, but only if that block is one of the allowed base blocks.
 */
package net.mcreator.swutmsextradungeons.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class SpawnerFeature extends Feature<NoneFeatureConfiguration> {

    public static SpawnerFeature FEATURE = null;

    public static Holder<ConfiguredFeature<NoneFeatureConfiguration, ?>> CONFIGURED_FEATURE = null;

    public static Holder<PlacedFeature> PLACED_FEATURE = null;

    /**
     * Replaces all three static fields on every call, so placedFeature() returns null until this
     * has run. The configured and placed holders share the id "swutms_extra_dungeons:spawner", and
     * the placed feature has no placement modifiers.
     */
    public static Feature<?> feature() {
        FEATURE = new SpawnerFeature();
        CONFIGURED_FEATURE = FeatureUtils.m_206488_("swutms_extra_dungeons:spawner", FEATURE, FeatureConfiguration.f_67737_);
        PLACED_FEATURE = PlacementUtils.m_206509_("swutms_extra_dungeons:spawner", CONFIGURED_FEATURE, List.of());
        return FEATURE;
    }

    public static Holder<PlacedFeature> placedFeature() {
        return PLACED_FEATURE;
    }

    public final static Set<ResourceLocation> GENERATE_BIOMES = null;

    /**
     * Three dimension keys where placement is allowed; any other dimension makes placement return
     * false at once.
     */
    private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_, Level.f_46429_, Level.f_46430_);

    /**
     * The template is only placed when the surface block is one of these five block types.
     */
    private final List<Block> base_blocks = List.of(Blocks.f_50440_, Blocks.f_50259_, Blocks.f_50134_, Blocks.f_50690_, Blocks.f_50699_);

    /**
     * Cached after the first successful lookup so later calls skip the template manager; it stays
     * null while the lookup keeps failing.
     */
    private StructureTemplate template = null;

    public SpawnerFeature() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        boolean anyPlaced = false;
        if (!generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
            return false;
        if (this.template == null) {
            this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("swutms_extra_dungeons", "blackstonetrees"));
        }
        // Covers a lookup that found nothing, so a missing template ends placement quietly instead
        // of throwing.
        if (template == null)
            return false;
        // nextInt(1000000)+1 yields 1..1000000, and 2000 of those values pass: a 0.2% chance,
        // roughly one call in 500.
        if ((context.m_159776_().nextInt(1000000) + 1) <= 2000) {
            // nextInt(1) is always 0, so the limit is 1 and the loop body runs exactly once.
            for (int generateAmount = 0, generateLimit = context.m_159776_().nextInt(1) + 1; generateAmount < generateLimit; generateAmount++) {
                // The origin plus 0..15 on each axis keeps the column within the 16 by 16 area
                // starting at the origin.
                int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
                int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
                // Subtracting one from the heightmap value lands on the topmost block of the
                // column, which the base-block check below tests.
                int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
                if (base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
                    BlockPos spawnTo = new BlockPos(x, y, z);
                    // The mirror comes from the first two Mirror values and the rotation from the
                    // first three Rotation values. The template is placed with the same position
                    // as both anchor and pivot, with a block-ignore processor and update flag 2.
                    if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
                            new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
                                    .m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
                                    .m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
                            context.m_159776_(), 2)) {
                        anyPlaced = true;
                    }
                }
            }
        }
        // This is true only if the template call reported success; a failed chance or a wrong base
        // block gives false.
        return anyPlaced;
    }

}
