// Stand-in for Minecraft's NoneFeatureConfiguration: the empty configuration; its codec is never read here.
package net.minecraft.world.level.levelgen.feature.configurations;

public class NoneFeatureConfiguration implements FeatureConfiguration {
	public static final Object f_67815_ = new Object();
}
