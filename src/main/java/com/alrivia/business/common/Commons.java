/*
 * Static-only utility holder: the private constructor throws if invoked, and logger hands library
 * code the default Logger18.
 */
package com.alrivia.business.common;

import androidx.annotation.RestrictTo;

import unnamed.Logger18;

/**
 * 全局工具类
 */
public abstract class Commons {

    private Commons() {
        throw new UnsupportedOperationException("No instance of " + getClass());
    }

    /**
     * 仅供库内部使用
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static Logger18 logger() {
        return Logger18.ofDefault();
    }

}
