// Stand-in for Minecraft's EntityPlayer, with a name.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
    /**
     * Minecraft's EntityPlayer has no public name field; its name comes from a game profile.
     */
    public final String name;

    public EntityPlayer(String name, World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.name = name;
    }
}
