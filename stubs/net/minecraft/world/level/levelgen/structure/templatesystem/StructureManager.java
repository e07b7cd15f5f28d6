// Stand-in for Minecraft's StructureManager: finds a template's file on the classpath.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

public class StructureManager {
	public StructureTemplate m_74341_(ResourceLocation location) {
		String file = "data/" + location.namespace() + "/structures/" + location.path() + ".nbt";
		return getClass().getClassLoader().getResource(file) == null ? null : new StructureTemplate(location);
	}
}
