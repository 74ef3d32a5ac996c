// Stand-in for Minecraft's EntityLivingBase: its potion effects, keeping the stronger one.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity
{
    private final Map<Potion, PotionEffect> effects = new HashMap<>();

    public EntityLivingBase(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    public PotionEffect func_70660_b(Potion potion)
    {
        return effects.get(potion);
    }

    /**
     * Keeps only the amplifier and duration rule; Minecraft also checks whether the potion applies
     * to the entity and merges the ambient and particle flags.
     */
    public void func_70690_d(PotionEffect effect)
    {
        PotionEffect active = effects.get(effect.potion);
        if (active == null || effect.func_76458_c() > active.func_76458_c()
                || effect.func_76458_c() == active.func_76458_c()
                && effect.func_76459_b() > active.func_76459_b())
        {
            effects.put(effect.potion, effect);
        }
    }
}
