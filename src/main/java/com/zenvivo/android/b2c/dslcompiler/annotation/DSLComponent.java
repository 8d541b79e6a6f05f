package com.zenvivo.android.b2c.dslcompiler.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a DSL component class; value is the component name used in the DSL and as the prefix of
 * its generated "value$$Invoker".
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface DSLComponent {
    String value();
}
