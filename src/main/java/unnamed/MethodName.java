/*
 * Marks methods with a string key that defaults to empty, kept at runtime so reflection can read
 * it.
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
public @interface MethodName
{

    /**
     * String 类型 Key 值
     */
    String value() default "";

}
