/*
 * Subclasses supply only a template name, allowed dimensions and allowed base blocks; m_142674_
 * does the rest per call. It checks the level's dimension, loads and caches the template from the
 * level's structure manager, makes one chance draw and on success one paste attempt within the 16
 * by 16 area from the origin, and returns whether that paste succeeded.
 */
package net.mcreator.swutmsextradungeons.world.features;

import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Places the named template on the surface as BT1Feature does: once per call at a chance of 1000 in
 * 1,000,000, in a listed dimension and only on a listed base block.
 */
public abstract class TemplateFeature extends Feature<NoneFeatureConfiguration> {
	private final String template_name;
	private final Set<ResourceKey<Level>> generate_dimensions;
	private final List<Block> base_blocks;
	/**
	 * Null until the first successful load, then reused for every later call on this instance; a
	 * failed load leaves it null, so the lookup is retried next time.
	 */
	private StructureTemplate template = null;

	protected TemplateFeature(String template_name, Set<ResourceKey<Level>> generate_dimensions, List<Block> base_blocks) {
		super(NoneFeatureConfiguration.f_67815_);
		this.template_name = template_name;
		this.generate_dimensions = generate_dimensions;
		this.base_blocks = base_blocks;
	}

	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Checked before the template lookup, so other dimensions never reach the structure
		// manager and always return false.
		if (!this.generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()))
			return false;
		if (this.template == null)
			this.template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("swutms_extra_dungeons", this.template_name));
		if (this.template == null)
			return false;
		boolean anyPlaced = false;
		// Passes for draws 0 to 999 out of 0 to 999,999; the test places at draw 999 and not at
		// 1000.
		if (context.m_159776_().nextInt(1000000) + 1 <= 1000) {
			// nextInt(1) is always 0 for a standard Random, so count is 1 and the loop runs once.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int a = 0; a < count; a++) {
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				// One below the heightmap's height is the top block itself; with the test level's
				// height 64 this gives y 63, where the template is pasted over that block.
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z) - 1;
				if (this.base_blocks.contains(context.m_159774_().m_8055_(new BlockPos(x, y, z)).m_60734_())) {
					BlockPos spawnTo = new BlockPos(x, y, z);
					// Only the first two Mirror values and first three Rotation values can be
					// drawn; flag 2 sends block changes to clients without neighbour updates.
					if (this.template.m_74536_(context.m_159774_(), spawnTo, spawnTo, (new StructurePlaceSettings())
							.m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
							.m_74379_(Rotation.values()[context.m_159776_().nextInt(3)]).m_74390_(context.m_159776_())
							.m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false), context.m_159776_(), 2))
						anyPlaced = true;
				}
			}
		}
		return anyPlaced;
	}
}
