/*
 * Tests the two script expansions and the mod's metadata against a world holding one player at (3,
 * 4, 0) and one living entity at the origin. Errors reach standard output, so each test redirects
 * it into a buffer in setUp and asserts on the logged text, and tearDown restores the saved
 * stream. The potion registry is static and shared by all tests, so setUp registers this
 * instance's speed potion again each time.
 */
package com.veldemex.zenworks;

import static org.junit.Assert.*;

import com.veldemex.zenworks.crafttweaker.EntityExpansion;
import com.veldemex.zenworks.crafttweaker.PotionExpansion;

import crafttweaker.annotations.ZenRegister;
import crafttweaker.api.entity.IEntityLivingBase;
import crafttweaker.api.minecraft.CraftTweakerMC;
import crafttweaker.api.player.IPlayer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stanhebben.zenscript.annotations.ZenExpansion;
import stanhebben.zenscript.annotations.ZenMethod;

public class ScriptMethodsTest
{
    /**
     * JUnit builds a new instance for each test, so every test gets its own potion, world,
     * entities and log buffer.
     */
    private final Potion speed = new Potion();
    private final World world = new World();
    private final EntityPlayer alex = new EntityPlayer("Alex", world, 3, 4, 0);
    private final IPlayer player = CraftTweakerMC.getIPlayer(alex);
    private final IEntityLivingBase cow =
            CraftTweakerMC.getIEntityLivingBase(new EntityLivingBase(world, 0, 0, 0));
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * Captured at construction, before setUp replaces System.out, so tearDown can put the real
     * stream back.
     */
    private final PrintStream out = System.out;

    @Before
    public void setUp()
    {
        // A put under the same id replaces the previous test's potion, so lookups by id return
        // this test's speed instance.
        ForgeRegistries.POTIONS.register("minecraft:speed", speed);
        System.setOut(new PrintStream(log, true));
    }

    @After
    public void tearDown()
    {
        System.setOut(out);
    }

    @Test
    public void getPlayersInRadiusFindsLivingPlayersInside()
    {
        EntityPlayer dead = new EntityPlayer("Dead", world, 1, 0, 0);
        dead.dead = true;
        // From the origin, Alex is exactly 5 away (9 + 16 = 25), which is inside because the check
        // is inclusive; Dead is 1 away but not alive, and Far is 6 away.
        world.field_73010_i.addAll(Arrays.asList(alex, dead, new EntityPlayer("Far", world, 6, 0, 0)));
        IPlayer[] found = EntityExpansion.getPlayersInRadius(cow, 5);
        assertEquals(1, found.length);
        assertSame(alex, CraftTweakerMC.getEntity(found[0]));
        assertEquals(0, EntityExpansion.getPlayersInRadius(cow, 0).length);
        // The rejected radius is quoted as a double, hence "0.0".
        assertTrue(log.toString().contains("radius must be above 0 and at most 64 \"0.0\""));
    }

    @Test
    public void asPlayerGivesPlayersOnly()
    {
        assertSame(alex, CraftTweakerMC.getEntity(EntityExpansion.asPlayer(player)));
        assertNull(EntityExpansion.asPlayer(cow));
    }

    @Test
    public void addPotionEffectByIdTellsWhetherTheEffectChanged()
    {
        // Mixed case and no namespace still find the potion registered as "minecraft:speed"; the
        // first add on an empty entity changes it, so true.
        assertTrue(PotionExpansion.addPotionEffectById(player, "Speed", 200, 1));
        // Amplifier 0 is weaker than the active amplifier 1, so the effect stays as it was and the
        // call gives false.
        assertFalse(PotionExpansion.addPotionEffectById(player, "minecraft:speed", 100, 0));
    }

    @Test
    public void getPotionAmplifierByIdGivesMinusOneWhenInactive()
    {
        // With no active effect the amplifier is -1; after adding amplifier 2 it reads back 2.
        assertEquals(-1, PotionExpansion.getPotionAmplifierById(player, "speed"));
        PotionExpansion.addPotionEffectById(player, "speed", 100, 2);
        assertEquals(2, PotionExpansion.getPotionAmplifierById(player, "speed"));
    }

    @Test
    public void reportsAMistakeOncePerScriptLineWithItsValueCut()
    {
        // Builds 70 'x' characters: a char array starts as all '\0', each then replaced.
        String id = new String(new char[70]).replace('\0', 'x');
        // Both calls come from this one source line, so the second is a repeat and logs nothing;
        // the next line is a new location and logs again, giving 2 lines.
        for (int i = 0; i < 2; i++) PotionExpansion.getPotionAmplifierById(player, id);
        PotionExpansion.getPotionAmplifierById(player, id);
        String[] lines = log.toString().split(System.lineSeparator());
        assertEquals(2, lines.length);
        // The value is cut to 64 characters plus "...", and the location is this test's file and
        // line because it is the first stack frame outside the crafttweaker packages.
        assertTrue(lines[0], lines[0].matches("\\[ERROR] \\[Zenworks] getPotionAmplifierById: "
                + "unknown potion id \"x{64}\\.\\.\\.\" \\(ScriptMethodsTest\\.java:\\d+\\)"));
    }

    @Test
    public void addPotionEffectByIdSkipsClientWorldsAndReportsTheDurationFirst()
    {
        // Duration 0 is reported, while amplifier 200 and the unknown id "flying" are not, so
        // validation stops at the first failure.
        assertFalse(PotionExpansion.addPotionEffectById(player, "flying", 0, 200));
        assertTrue(log.toString().contains("duration below 1 tick \"0\""));
        assertFalse(log.toString().contains("amplifier") || log.toString().contains("unknown"));
        world.field_72995_K = true;
        log.reset();
        // In a client world nothing is logged at all, so that check runs before any validation.
        assertFalse(PotionExpansion.addPotionEffectById(player, "flying", 0, 200));
        assertEquals("", log.toString());
    }

    @Test
    public void modLoadsAfterCraftTweakerAndRegistersBothExpansions()
    {
        Mod mod = ZenworksMod.class.getAnnotation(Mod.class);
        assertEquals(Tags.MOD_ID + Tags.MOD_NAME + Tags.VERSION, mod.modid() + mod.name() + mod.version());
        assertEquals("required-after:crafttweaker@[4.1.20,);", mod.dependencies());
        assertEquals("crafttweaker.entity.IEntity[asPlayer, getPlayersInRadius]",
                expansion(EntityExpansion.class));
        assertEquals("crafttweaker.entity.IEntityLivingBase"
                + "[addPotionEffectById, getPotionAmplifierById]", expansion(PotionExpansion.class));
    }

    /**
     * The TreeSet sorts the method names, so the result does not depend on getMethods order, and
     * its toString gives the "[a, b]" form compared above.
     */
    private static String expansion(Class<?> expansion)
    {
        assertTrue(expansion.isAnnotationPresent(ZenRegister.class));
        Set<String> methods = new TreeSet<>();
        for (Method method : expansion.getMethods())
        {
            if (method.isAnnotationPresent(ZenMethod.class)) methods.add(method.getName());
        }

        return expansion.getAnnotation(ZenExpansion.class).value() + methods;
    }
}
