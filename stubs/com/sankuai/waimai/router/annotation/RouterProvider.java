// Stand-in for WMRouter's @RouterProvider (com.sankuai.waimai.router), written from the project's callers.
// Marks the static method the router calls to get a service instance instead of constructing one.
package com.sankuai.waimai.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RouterProvider {
}
