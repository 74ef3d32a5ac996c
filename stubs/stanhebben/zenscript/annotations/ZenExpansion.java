// Stand-in for ZenScript's @ZenExpansion.
package stanhebben.zenscript.annotations;

import java.lang.annotation.Retention;

@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface ZenExpansion
{
    String value();
}
