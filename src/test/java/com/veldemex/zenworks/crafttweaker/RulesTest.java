/*
 * Tests the rule helpers on plain values, with no world: the radius range and distance, potion id
 * normalization, and the repeat filter's eviction order.
 */
package com.veldemex.zenworks.crafttweaker;

import static org.junit.Assert.*;

import com.veldemex.zenworks.rules.PotionRules;
import com.veldemex.zenworks.rules.RadiusRules;

import org.junit.Test;

/**
 * Sits in the crafttweaker package so it can reach the package-private RepeatFilter.
 */
public class RulesTest
{
    @Test
    public void radiusIsAboveZeroAndAtMost64AndInclusive()
    {
        assertFalse(RadiusRules.isValidRadius(0));
        assertTrue(RadiusRules.isValidRadius(64));
        // Math.nextUp(64.0) is the smallest double above 64, so this checks that the upper bound
        // is exact.
        assertFalse(RadiusRules.isValidRadius(Math.nextUp(64.0)));
        assertFalse(RadiusRules.isValidRadius(Double.NaN));
        assertTrue(RadiusRules.isWithin(3, 4, 0, 5));
        // The added 0.1 gives 0.01 to the squared sum, 25.01 > 25, so just outside.
        assertFalse(RadiusRules.isWithin(3, 4, 0.1, 5));
    }

    @Test
    public void normalizeIdAddsTheNamespaceAndRefusesMalformedIds()
    {
        assertEquals("minecraft:speed", PotionRules.normalizeId("speed"));
        assertEquals("mod:speed", PotionRules.normalizeId(" Mod:Speed "));
        assertNull(PotionRules.normalizeId("  "));
        assertNull(PotionRules.normalizeId("a:b:c"));
        assertNull(PotionRules.normalizeId(":speed"));
        assertNull(PotionRules.normalizeId("mod:"));
    }

    @Test
    public void repeatFilterForgetsTheOldestMessageOnceFull()
    {
        RepeatFilter filter = new RepeatFilter(2);
        assertTrue(filter.shouldReport("a"));
        assertFalse(filter.shouldReport("a"));
        assertTrue(filter.shouldReport("b"));
        // With capacity 2, adding "c" evicts "a", the eldest, so "a" reports again and then evicts
        // "b"; re-putting a key already held does not move it in insertion order.
        assertTrue(filter.shouldReport("c"));
        assertTrue(filter.shouldReport("a"));
        assertFalse(filter.shouldReport("c"));
    }
}
