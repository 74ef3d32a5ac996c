// Stand-in for CraftTweaker's IEntityLivingBase.
package crafttweaker.api.entity;

public interface IEntityLivingBase extends IEntity
{
}
