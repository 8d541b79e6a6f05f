/*
 * Page lifecycle event names as string constants, from creation through appearing and disappearing
 * to destruction.
 */
package com.zenvivo.android.b2c.falcon.page;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface LifeCycle {
    String ON_CREATE = "onCreate";
    String ON_APPEAR = "onAppear";
    String ON_DISAPPEAR = "onDisappear";
    String ON_DESTROY = "onDestroy";
}
