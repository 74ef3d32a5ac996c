// Stand-in for Forge's registries: potions by id.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public final class ForgeRegistries
{
    public static final PotionRegistry POTIONS = new PotionRegistry();

    public static final class PotionRegistry
    {
        private final Map<ResourceLocation, Potion> potions = new HashMap<>();

        public Potion getValue(ResourceLocation id)
        {
            return potions.get(id);
        }

        /**
         * Takes the id as a separate string; Forge's register takes only the potion and reads its
         * id from the registry name set on it.
         */
        public void register(String id, Potion potion)
        {
            potions.put(new ResourceLocation(id), potion);
        }
    }
}
