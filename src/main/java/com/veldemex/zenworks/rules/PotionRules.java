package com.veldemex.zenworks.rules;

import java.util.Locale;

/**
 * Validation rules for potion methods: duration, amplifier range and potion IDs.
 */
public final class PotionRules
{
    /**
     * Zero and negative durations are refused; 1 tick is the shortest allowed effect.
     */
    public static final int MIN_DURATION_TICKS = 1;
    public static final int MIN_AMPLIFIER = 0;
    /**
     * 0 to 127 keeps the amplifier within a signed byte.
     */
    public static final int MAX_AMPLIFIER = 127;
    private static final String DEFAULT_NAMESPACE = "minecraft";

    private PotionRules()
    {
    }

    public static boolean isValidDuration(int durationTicks)
    {
        return durationTicks >= MIN_DURATION_TICKS;
    }

    public static boolean isValidAmplifier(int amplifier)
    {
        return amplifier >= MIN_AMPLIFIER && amplifier <= MAX_AMPLIFIER;
    }

    /**
     * Trims and lowercases the ID and adds the default namespace when none is given.
     * Returns null for an empty ID, more than one colon or an empty side of the colon.
     */
    public static String normalizeId(String potionId)
    {
        if (potionId == null)
        {
            return null;
        }

        // Locale.ROOT keeps lowercasing independent of the system language.
        String id = potionId.trim().toLowerCase(Locale.ROOT);
        int colon = id.indexOf(':');
        if (colon < 0)
        {
            // "speed" becomes "minecraft:speed"; a blank ID has nothing to prefix and gives null.
            return id.isEmpty() ? null : DEFAULT_NAMESPACE + ":" + id;
        }

        boolean oneColon = colon == id.lastIndexOf(':');
        // ":speed" and "mod:" both fail here because one side of the colon is empty.
        boolean bothParts = colon > 0 && colon < id.length() - 1;
        return oneColon && bothParts ? id : null;
    }
}
