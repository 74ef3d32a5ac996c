// Stand-in for CraftTweaker's API: the error log, and the script's location as the first caller
// outside CraftTweaker and the mod's script methods.
package crafttweaker;

public final class CraftTweakerAPI
{
    public static void logError(String message)
    {
        // Prints to standard output instead of CraftTweaker's log.
        System.out.println("[ERROR] " + message);
    }

    public static String getScriptFileAndLine()
    {
        for (StackTraceElement frame : new Throwable().getStackTrace())
        {
            String name = frame.getClassName();
            if (!name.startsWith("crafttweaker.")
                    && !name.startsWith("com.veldemex.zenworks.crafttweaker."))
            {
                return frame.getFileName() + ":" + frame.getLineNumber();
            }
        }

        return null;
    }
}
