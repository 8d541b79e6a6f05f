// Stand-in for the Hummer SDK's JsMethod (com.didi.hummer), written from the project's callers. Marks a method that scripts may call.
package com.didi.hummer.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface JsMethod {
    String value() default "";
}
