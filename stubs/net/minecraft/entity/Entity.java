// Stand-in for Minecraft's Entity: its world, position and whether it is alive.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity
{
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public boolean dead;

    public Entity(World world, double x, double y, double z)
    {
        // Only the dead flag counts; Minecraft's living entities also need health above 0.
        field_70170_p = world;
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public boolean func_70089_S()
    {
        return !dead;
    }
}
