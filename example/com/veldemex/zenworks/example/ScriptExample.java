/*
 * Prints the mod's @Mod metadata and, for each expansion class marked @ZenRegister, its ZenScript
 * target type followed by its @ZenMethod names, all read by reflection. It then registers two
 * potions, fills a world with three players and one living entity at (0, 64, 0), and calls the
 * expansion methods as a script would, printing each result. All the potion calls act on the same
 * player, so their order matters: each call sees the effects left by the earlier ones.
 */
package com.veldemex.zenworks.example;

import com.veldemex.zenworks.ZenworksMod;
import com.veldemex.zenworks.crafttweaker.EntityExpansion;
import com.veldemex.zenworks.crafttweaker.PotionExpansion;

import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.entity.IEntityLivingBase;
import crafttweaker.api.minecraft.CraftTweakerMC;
import crafttweaker.api.player.IPlayer;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import stanhebben.zenscript.annotations.ZenExpansion;
import stanhebben.zenscript.annotations.ZenMethod;

/**
 * Does the part of Forge, CraftTweaker and a script, with the stand-ins in stubs/.
 */
public final class ScriptExample
{
    public static void main(String[] args)
    {
        PrintStream out = System.out;
        Mod mod = ZenworksMod.class.getAnnotation(Mod.class);
        out.println(mod.modid() + ", " + mod.name() + " " + mod.version() + ", "
                + mod.dependencies());
        for (Class<?> expansion : Arrays.asList(EntityExpansion.class, PotionExpansion.class))
        {
            if (!expansion.isAnnotationPresent(ZenRegister.class)) continue;

            out.print(expansion.getAnnotation(ZenExpansion.class).value() + ":");
            // getMethods also returns inherited public methods, which lack @ZenMethod and are
            // skipped, and its order is not fixed, so the names may print in a different order
            // between runs.
            for (Method method : expansion.getMethods())
            {
                if (method.isAnnotationPresent(ZenMethod.class)) out.print(" " + method.getName());
            }

            out.println();
        }

        ForgeRegistries.POTIONS.register("minecraft:speed", new Potion());
        ForgeRegistries.POTIONS.register("minecraft:regeneration", new Potion());
        World world = new World();
        EntityPlayer dead = new EntityPlayer("Dead", world, 1, 64, 1);
        dead.dead = true;
        // Relative to the entity at (0, 64, 0), Alex is 5 away (9 + 16 = 25), Dead is about 1.4
        // away but flagged dead, and Far is 40 away, so the radius-10 query prints only Alex.
        world.field_73010_i.addAll(Arrays.asList(new EntityPlayer("Alex", world, 3, 64, 4), dead,
                new EntityPlayer("Far", world, 40, 64, 0)));
        IEntityLivingBase cow =
                CraftTweakerMC.getIEntityLivingBase(new EntityLivingBase(world, 0, 64, 0));
        IPlayer alex = CraftTweakerMC.getIPlayer(world.field_73010_i.get(0));

        for (IPlayer player : EntityExpansion.getPlayersInRadius(cow, 10))
        {
            out.println("within 10: " + name(player));
        }

        // A radius of 0 fails the range check, so the array is empty and an error line is printed;
        // asPlayer on a non-player gives null, printed as "null".
        out.println("within 0: " + EntityExpansion.getPlayersInRadius(cow, 0).length
                + "\nasPlayer: cow " + EntityExpansion.asPlayer(cow)
                + ", alex " + name(EntityExpansion.asPlayer(alex)));
        out.println("add speed 1: " + PotionExpansion.addPotionEffectById(alex, "Speed", 200, 1));
        out.println("add weaker speed: "
                + PotionExpansion.addPotionEffectById(alex, "minecraft:speed", 100, 0));
        out.println("add regeneration 200: "
                + PotionExpansion.addPotionEffectById(alex, "regeneration", 100, 200));
        out.println("add flying: " + PotionExpansion.addPotionEffectById(alex, "flying", 100, 0));
        // Speed prints 1, because the weaker amplifier-0 effect did not replace the amplifier-1
        // one.
        out.println("speed: " + PotionExpansion.getPotionAmplifierById(alex, "speed")
                + ", regeneration: " + PotionExpansion.getPotionAmplifierById(alex, "regeneration"));
    }

    /**
     * Unwraps and casts to EntityPlayer, so it needs a non-null player wrapper; anything else
     * throws.
     */
    private static String name(IPlayer player)
    {
        return ((EntityPlayer) CraftTweakerMC.getEntity(player)).name;
    }
}
