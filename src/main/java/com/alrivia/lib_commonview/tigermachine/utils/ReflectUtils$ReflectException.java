/*
 * Unchecked exception type for reflection failures; it adds no fields or behaviour.
 */
package com.alrivia.lib_commonview.tigermachine.utils;

/**
 * 反射异常
 */
public class ReflectUtils$ReflectException extends RuntimeException {

    private static final long serialVersionUID = 858774075258496016L;

}
