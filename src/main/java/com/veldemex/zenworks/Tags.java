/*
 * Constants for the mod ID, name and version, read by ZenworksMod's @Mod annotation.
 */
package com.veldemex.zenworks;

public class Tags
{
    public static final String MOD_ID = "zenworks";
    public static final String MOD_NAME = "Zenworks";
    public static final String VERSION = "1.0.0";

    private Tags()
    {
    }
}
