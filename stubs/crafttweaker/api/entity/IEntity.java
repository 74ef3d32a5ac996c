// Stand-in for CraftTweaker's IEntity: a script's view of an entity.
package crafttweaker.api.entity;

import net.minecraft.entity.Entity;

public interface IEntity
{
    Entity getInternal();
}
