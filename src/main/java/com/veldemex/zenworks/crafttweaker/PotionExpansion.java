/*
 * Adds script methods to IEntityLivingBase that apply and read potion effects named by registry ID
 * strings. Both unwrap the entity with CraftTweakerMC and resolve the ID through findPotion, which
 * normalizes it with PotionRules and looks it up in Forge's potion registry. Bad durations, bad
 * amplifiers and unknown IDs are reported through UsageReporter, and the methods then return false
 * or -1 instead of throwing.
 */
package com.veldemex.zenworks.crafttweaker;

import com.veldemex.zenworks.rules.PotionRules;

import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.entity.IEntityLivingBase;
import crafttweaker.api.minecraft.CraftTweakerMC;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import stanhebben.zenscript.annotations.ZenExpansion;
import stanhebben.zenscript.annotations.ZenMethod;

/**
 * Extra CraftTweaker methods for {@link IEntityLivingBase}.
 */
@ZenRegister
@ZenExpansion("crafttweaker.entity.IEntityLivingBase")
public final class PotionExpansion
{
    private PotionExpansion()
    {
    }

    /**
     * Adds one potion effect by its registry ID on the server side.
     * Returns true only when the entity's effect actually changed.
     */
    @ZenMethod
    public static boolean addPotionEffectById(IEntityLivingBase entity, String potionId,
                                              int durationTicks, int amplifier)
    {
        String method = "addPotionEffectById";
        EntityLivingBase living = CraftTweakerMC.getEntityLivingBase(entity);
        // A null entity or a set field_72995_K returns false without any report, before the
        // arguments are checked.
        if (living == null || living.field_70170_p.field_72995_K)
        {
            return false;
        }

        // Duration and amplifier are checked before the potion lookup, so a call with several bad
        // arguments reports only the first failing one.
        if (!PotionRules.isValidDuration(durationTicks))
        {
            UsageReporter.report(method, "duration below 1 tick", durationTicks);
            return false;
        }

        if (!PotionRules.isValidAmplifier(amplifier))
        {
            UsageReporter.report(method, "amplifier outside 0 to 127", amplifier);
            return false;
        }

        Potion potion = findPotion(method, potionId);
        if (potion == null)
        {
            return false;
        }

        PotionEffect before = living.func_70660_b(potion);
        // -1 marks a missing prior effect. For example, with no effect before, -1/-1 is compared
        // with the added amplifier 1 and 200 ticks, so the result is true; re-adding an effect
        // whose amplifier and duration come out the same returns false.
        int beforeAmplifier = before == null ? -1 : before.func_76458_c();
        int beforeDuration = before == null ? -1 : before.func_76459_b();
        living.func_70690_d(
                new PotionEffect(potion, durationTicks, amplifier, false, true));
        PotionEffect after = living.func_70660_b(potion);

        // The add may be refused or leave the effect unchanged; comparing before and after tells the script which.
        return after != null && (after.func_76458_c() != beforeAmplifier
                || after.func_76459_b() != beforeDuration);
    }

    /**
     * Returns the amplifier of the active effect, or -1 when the effect is inactive.
     */
    @ZenMethod
    public static int getPotionAmplifierById(IEntityLivingBase entity, String potionId)
    {
        EntityLivingBase living = CraftTweakerMC.getEntityLivingBase(entity);
        // The ID is resolved even when the entity is null, so an unknown ID is still reported;
        // unlike addPotionEffectById, there is no field_72995_K check here.
        Potion potion = findPotion("getPotionAmplifierById", potionId);
        if (living == null || potion == null)
        {
            return -1;
        }

        PotionEffect effect = living.func_70660_b(potion);
        return effect == null ? -1 : effect.func_76458_c();
    }

    private static Potion findPotion(String method, String potionId)
    {
        // normalizeId turns " Speed " into "minecraft:speed" and gives null for a malformed ID
        // such as "a:b:c", which skips the registry lookup.
        String registryName = PotionRules.normalizeId(potionId);
        Potion potion = registryName == null ? null
                : ForgeRegistries.POTIONS.getValue(new ResourceLocation(registryName));
        if (potion == null)
        {
            // Malformed and unregistered IDs share one report, which shows the raw script string
            // rather than the normalized one.
            UsageReporter.report(method, "unknown potion id", potionId);
        }

        return potion;
    }
}
