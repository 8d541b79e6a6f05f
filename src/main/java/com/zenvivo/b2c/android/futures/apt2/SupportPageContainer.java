/*
 * Java wraps repeated @SupportPage annotations on one class in this container, read through
 * value().
 */
package com.zenvivo.b2c.android.futures.apt2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface SupportPageContainer {
    SupportPage[] value();
}
