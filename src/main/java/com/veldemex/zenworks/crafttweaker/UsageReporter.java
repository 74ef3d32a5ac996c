/*
 * Builds one message from the method name, the problem, a shortened value and the calling script
 * location, then logs it to CraftTweaker only when RepeatFilter's shouldReport accepts it.
 */
package com.veldemex.zenworks.crafttweaker;

import crafttweaker.CraftTweakerAPI;

/**
 * The one place Java hands user-script problems to CraftTweaker.
 * Repeated messages are filtered out.
 */
final class UsageReporter
{
    private static final int MAX_VALUE_LENGTH = 64;
    private static final RepeatFilter FILTER = new RepeatFilter(1024);

    private UsageReporter()
    {
    }

    static void report(String method, String problem, Object value)
    {
        // The location is part of the message, so the same problem from different script lines
        // gives distinct messages.
        String location = CraftTweakerAPI.getScriptFileAndLine();
        String message = "[Zenworks] " + method + ": " + problem + " \""
                + shorten(String.valueOf(value)) + "\" (" + location + ")";

        if (FILTER.shouldReport(message))
        {
            CraftTweakerAPI.logError(message);
        }
    }

    private static String shorten(String value)
    {
        // Keeps the first 64 characters and appends "..."; a null value prints as "null".
        return value.length() <= MAX_VALUE_LENGTH
                ? value : value.substring(0, MAX_VALUE_LENGTH) + "...";
    }
}
