// Stand-in for Minecraft's Blocks: the blocks that the mod names, and air.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class Blocks {
	public static final Block f_50440_ = block("grass_block");
	public static final Block f_50259_ = block("end_stone");
	public static final Block f_50134_ = block("netherrack");
	public static final Block f_50690_ = block("warped_nylium");
	public static final Block f_50699_ = block("crimson_nylium");
	public static final Block f_50730_ = block("blackstone");
	public static final Block f_49992_ = block("sand");
	public static final Block f_49994_ = block("gravel");
	public static final Block f_50016_ = block("air");
	public static final List<Block> ALL = List.of(f_50440_, f_50259_, f_50134_, f_50690_, f_50699_, f_50730_, f_49992_, f_49994_, f_50016_);

	private static Block block(String name) {
		return new Block(new ResourceLocation(name));
	}

	/**
	 * Unknown ids give null; Minecraft's Blocks has no such lookup.
	 */
	public static Block byId(ResourceLocation id) {
		return ALL.stream().filter(block -> block.id().equals(id)).findFirst().orElse(null);
	}
}
