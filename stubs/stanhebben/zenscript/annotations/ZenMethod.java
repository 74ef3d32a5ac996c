// Stand-in for ZenScript's @ZenMethod.
package stanhebben.zenscript.annotations;

import java.lang.annotation.Retention;

@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface ZenMethod
{
}
