/*
 * Adds two script methods to CraftTweaker's IEntity: a radius search that returns matching
 * players, and a cast to IPlayer. Both unwrap the script entity with CraftTweakerMC, work on the
 * Minecraft objects, and wrap any players back into IPlayer. A rejected radius is sent to
 * UsageReporter and yields the shared empty array.
 */
package com.veldemex.zenworks.crafttweaker;

import com.veldemex.zenworks.rules.RadiusRules;

import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.entity.IEntity;
import crafttweaker.api.minecraft.CraftTweakerMC;
import crafttweaker.api.player.IPlayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

import stanhebben.zenscript.annotations.ZenExpansion;
import stanhebben.zenscript.annotations.ZenMethod;

/**
 * Extra CraftTweaker methods for {@link IEntity}.
 */
@ZenRegister
@ZenExpansion("crafttweaker.entity.IEntity")
public final class EntityExpansion
{
    /**
     * Shared empty result and also the toArray type hint, so a search that finds no players
     * returns this same instance rather than a new array.
     */
    private static final IPlayer[] NO_PLAYERS = new IPlayer[0];

    private EntityExpansion()
    {
    }

    /**
     * Finds living players within the given radius of this entity, in the same world.
     */
    @ZenMethod
    public static IPlayer[] getPlayersInRadius(IEntity entity, double radius)
    {
        // An invalid radius is reported with the script location and ends the call before the
        // entity is unwrapped.
        if (!RadiusRules.isValidRadius(radius))
        {
            UsageReporter.report("getPlayersInRadius",
                    "radius must be above 0 and at most 64", radius);
            return NO_PLAYERS;
        }

        Entity center = CraftTweakerMC.getEntity(entity);
        // A null unwrap or a null field_70170_p returns empty silently, without a report.
        if (center == null || center.field_70170_p == null)
        {
            return NO_PLAYERS;
        }

        List<IPlayer> found = new ArrayList<IPlayer>();
        for (EntityPlayer player : center.field_70170_p.field_73010_i)
        {
            // Players failing func_70089_S are skipped before any distance check.
            if (!player.func_70089_S()) continue;

            // RadiusRules gets only the per-axis offsets from the center, so the whole distance
            // test is decided there.
            if (RadiusRules.isWithin(
                    player.field_70165_t - center.field_70165_t,
                    player.field_70163_u - center.field_70163_u,
                    player.field_70161_v - center.field_70161_v,
                    radius))
            {
                found.add(CraftTweakerMC.getIPlayer(player));
            }
        }

        return found.toArray(NO_PLAYERS);
    }

    /**
     * Returns this entity as a player, or null when it is not one.
     */
    @ZenMethod
    public static IPlayer asPlayer(IEntity entity)
    {
        Entity internal = CraftTweakerMC.getEntity(entity);
        // instanceof is false for null, so an unwrap that yields null also returns null.
        if (internal instanceof EntityPlayer)
        {
            return CraftTweakerMC.getIPlayer((EntityPlayer) internal);
        }

        return null;
    }
}
