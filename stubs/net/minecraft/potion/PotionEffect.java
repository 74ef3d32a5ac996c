// Stand-in for Minecraft's PotionEffect: a potion with a duration and an amplifier.
package net.minecraft.potion;

public class PotionEffect
{
    public final Potion potion;
    private final int duration, amplifier;

    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient,
                        boolean showParticles)
    {
        // Ambient and particle flags are dropped, unlike Minecraft's PotionEffect.
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int func_76458_c()
    {
        return amplifier;
    }

    public int func_76459_b()
    {
        return duration;
    }
}
