/*
 * Java stores repeated @RouterInterceptor annotations on one class inside this container.
 */
package com.zenvivo.b2c.android.futures.apt2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RouterInterceptorContainer {
    RouterInterceptor[] value();
}
