package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a request method parameter sent as one form field of a {@link FormUrlEncoded} request;
 * value is the field's name. Kept at runtime so the annotation can be read by reflection.
 */
@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface FormField
{
  String value();

  boolean encoded() default false;
}
