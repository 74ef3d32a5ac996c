// Stand-in for CraftTweaker's CraftTweakerMC: wraps and unwraps entities.
package crafttweaker.api.minecraft;

import crafttweaker.api.entity.IEntity;
import crafttweaker.api.entity.IEntityLivingBase;
import crafttweaker.api.player.IPlayer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public final class CraftTweakerMC
{
    public static Entity getEntity(IEntity entity)
    {
        return entity == null ? null : entity.getInternal();
    }

    public static EntityLivingBase getEntityLivingBase(IEntityLivingBase entity)
    {
        return (EntityLivingBase) getEntity(entity);
    }

    public static IPlayer getIPlayer(EntityPlayer player)
    {
        return player == null ? null : () -> player;
    }

    public static IEntityLivingBase getIEntityLivingBase(EntityLivingBase entity)
    {
        // Unlike getIPlayer, a null entity here yields a wrapper whose getInternal gives null;
        // CraftTweaker returns null itself for a null entity.
        return () -> entity;
    }
}
