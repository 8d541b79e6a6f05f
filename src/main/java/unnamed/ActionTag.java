/*
 * Marks methods with a string tag kept at runtime, so reflection can read it; the tag defaults to
 * an empty string.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ActionTag {
    /**
     * 获取注解value
     *
     * @return 注解value
     */
    String value() default "";
}
