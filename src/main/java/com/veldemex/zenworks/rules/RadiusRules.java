package com.veldemex.zenworks.rules;

/**
 * Validation rules for radius methods: the radius range and the distance check.
 */
public final class RadiusRules
{
    public static final double MAX_RADIUS = 64;

    private RadiusRules()
    {
    }

    /**
     * True above 0 and at most 64; NaN fails both comparisons.
     */
    public static boolean isValidRadius(double radius)
    {
        return radius > 0 && radius <= MAX_RADIUS;
    }

    /**
     * Squared lengths are compared, so an offset exactly on the radius is inside.
     */
    public static boolean isWithin(double dx, double dy, double dz, double radius)
    {
        // Example: offset (3, 4, 0) gives 25, equal to 5 squared, so it is inside.
        return dx * dx + dy * dy + dz * dz <= radius * radius;
    }
}
