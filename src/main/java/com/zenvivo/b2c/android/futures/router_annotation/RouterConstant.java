/*
 * Shared defaults for annotation attributes: page stack level -1 and interceptor priority 0.
 * Instantiation always throws.
 */
package com.zenvivo.b2c.android.futures.router_annotation;

public final class RouterConstant {

    /**
     * 默认页面层级
     */
    public static final int DEFAULT_STACK_LEVEL = -1;

    /**
     * 默认拦截器优先级
     */
    public static final int DEFAULT_INTERCEPTOR_PRIORITY = 0;


    private RouterConstant() {
        throw new IllegalStateException("constant class");
    }

}
