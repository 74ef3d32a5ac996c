// Stand-in for CraftTweaker's IPlayer.
package crafttweaker.api.player;

import crafttweaker.api.entity.IEntityLivingBase;

public interface IPlayer extends IEntityLivingBase
{
}
