package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Builder settings: prefix of the setter methods and name of the build method.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface GenerateBuilder {
    /**
     * By default, setter methods use the prefix "with" and the build method is build().
     */
    String withPrefix() default "with";

    String buildMethod() default "build";
}
