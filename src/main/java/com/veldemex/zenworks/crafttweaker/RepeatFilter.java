package com.veldemex.zenworks.crafttweaker;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Remembers up to a given number of messages so a repeated one is reported once.
 * Once full, the oldest message is forgotten first.
 */
final class RepeatFilter
{
    private final Map<String, Boolean> seen;

    RepeatFilter(final int capacity)
    {
        seen = new LinkedHashMap<String, Boolean>()
        {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, Boolean> eldest)
            {
                // Runs after each insert, so capacity 2 keeps only the two newest keys.
                return size() > capacity;
            }
        };
    }

    boolean shouldReport(String message)
    {
        // Re-putting a seen key keeps its insertion position, so a repeat never delays its
        // eviction.
        return seen.put(message, Boolean.TRUE) == null;
    }
}
