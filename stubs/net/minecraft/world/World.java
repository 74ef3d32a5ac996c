// Stand-in for Minecraft's World: its players and whether it is a client world.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class World
{
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public boolean field_72995_K;
}
