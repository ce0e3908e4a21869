/*
 * MODID must equal the modId in META-INF/mods.toml, since ModLoaderExample picks the @Mod class by
 * that match.
 */
package com.drarero.drarero.covertheminarmor;

import net.minecraftforge.fml.common.Mod;

/**
 * The class that Forge constructs for this mod. The handlers in procedures register themselves
 * through {@code @Mod.EventBusSubscriber}.
 */
@Mod(CovertheminarmorMod.MODID)
public class CovertheminarmorMod {
	public static final String MODID = "covertheminarmor";
}
