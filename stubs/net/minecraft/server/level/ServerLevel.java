// Stand-in for Minecraft's ServerLevel: a flat world of one surface block at y = height - 1 and air
// elsewhere, which keeps the list of templates placed in it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class ServerLevel extends Level implements WorldGenLevel {
	public final List<Placed> placed = new ArrayList<>();
	private final StructureManager structureManager = new StructureManager();
	private final Block surface;
	private final int height;

	public ServerLevel(ResourceKey<Level> dimension, Block surface, int height) {
		super(dimension);
		this.surface = surface;
		this.height = height;
	}

	public ServerLevel m_6018_() {
		return this;
	}

	public StructureManager m_8875_() {
		return structureManager;
	}

	/**
	 * Same height for every column and heightmap type, unlike the game, which reads each column's
	 * blocks.
	 */
	public int m_6924_(Heightmap.Types type, int x, int z) {
		return height;
	}

	public BlockState m_8055_(BlockPos pos) {
		return new BlockState(pos.y() == height - 1 ? surface : Blocks.f_50016_);
	}

	public record Placed(ResourceLocation template, BlockPos pos) {
	}
}
