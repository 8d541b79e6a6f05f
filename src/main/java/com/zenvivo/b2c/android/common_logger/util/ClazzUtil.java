/*
 * Finds the class to report for an object, replacing an anonymous or synthetic class with a type
 * it implements or extends. getClassByObject prefers the class's only generic interface, otherwise
 * its generic superclass. It strips type arguments through getRawTypeIfNeeded, turns the type's
 * text form into a class name and reloads that class by name. If loading fails, it keeps the
 * object's own class.
 */
package com.zenvivo.b2c.android.common_logger.util;

import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * @Description: 该类有获取 class 相关的操作
 */
public final class ClazzUtil {
    private ClazzUtil() {
    }

    /**
     * 通过对象获取 class
     *
     * @param object 待获取的对象
     * @return 该对象对应的 class
     */
    public static Class getClassByObject(Object object) {
        Class clazz = object.getClass();
        if (clazz.isAnonymousClass() || clazz.isSynthetic()) {
            Type[] genericInterfaces = clazz.getGenericInterfaces();
            String className;
            // An anonymous Runnable has exactly one interface and so resolves to Runnable. With
            // zero or several interfaces, the superclass is used instead.
            if (genericInterfaces.length == 1) { // interface
                Type type = getRawTypeIfNeeded(genericInterfaces[0]);
                className = type.toString();
            } else {
                Type type = getRawTypeIfNeeded(clazz.getGenericSuperclass());
                if (type != null) {
                    className = type.toString();
                } else {
                    className = clazz.getName();
                }
            }
            // A Class's toString adds "class " (6 chars) or "interface " (10 chars) before the
            // name. Stripping that prefix leaves the name Class.forName expects.
            if (className.startsWith("class ")) {
                className = className.substring(6);
            } else if (className.startsWith("interface ")) {
                className = className.substring(10);
            }

            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                Log.e("Logger", "getClassByObj come across exception:" + e.getMessage());
            }
        }

        // This is reached for ordinary classes, and also when reloading by name failed.
        return clazz;
    }

    /**
     * 参数化类型取其原始类型，其余原样返回
     */
    private static Type getRawTypeIfNeeded(Type type) {
        // For example, Comparable<String> becomes Comparable. Plain classes pass through
        // unchanged.
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            return parameterizedType.getRawType();
        }
        return type;
    }
}
