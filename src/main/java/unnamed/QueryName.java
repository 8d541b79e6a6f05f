package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a request method parameter sent as the URL query parameter named by value. Kept at
 * runtime so the annotation can be read by reflection. encoded defaults to false.
 */
@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface QueryName
{
  String value();

  boolean encoded() default false;
}
