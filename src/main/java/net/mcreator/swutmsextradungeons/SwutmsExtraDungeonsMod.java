/*
 * Mod entry point: constructing it attaches the feature registry to the mod event bus, so the
 * features are registered once that bus posts registration.
 */
package net.mcreator.swutmsextradungeons;

import net.mcreator.swutmsextradungeons.init.SwutmsExtraDungeonsModFeatures;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("swutms_extra_dungeons")
public class SwutmsExtraDungeonsMod {
	public SwutmsExtraDungeonsMod() {
		SwutmsExtraDungeonsModFeatures.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
