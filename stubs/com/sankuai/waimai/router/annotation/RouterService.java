// Stand-in for WMRouter's @RouterService (com.sankuai.waimai.router), written from the project's callers.
// Marks a class that the router hands out as an implementation of the listed interfaces.
package com.sankuai.waimai.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RouterService {
    /** The interfaces this class implements for the router; empty means its own interfaces. */
    Class<?>[] interfaces() default {};
}
