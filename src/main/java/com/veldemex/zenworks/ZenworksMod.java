/*
 * Declares the Forge mod from the Tags constants, requiring CraftTweaker 4.1.20 or newer to load
 * first.
 */
package com.veldemex.zenworks;

import net.minecraftforge.fml.common.Mod;

@Mod(
        modid = Tags.MOD_ID,
        name = Tags.MOD_NAME,
        version = Tags.VERSION,
        dependencies = "required-after:crafttweaker@[4.1.20,);"
)
public class ZenworksMod
{
}
