// Stand-in for Minecraft's GenerationStep: only the stage that the mod uses.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		SURFACE_STRUCTURES
	}
}
