// Stand-in for CraftTweaker's @ZenRegister.
package crafttweaker.annotations;

import java.lang.annotation.Retention;

@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface ZenRegister
{
}
