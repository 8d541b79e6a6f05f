// Stand-in for the Hummer SDK's TypeConvertor (com.didi.hummer), written from the project's callers.
// Conversions of JavaScriptCore values. The engine is not available: every value reads as
// undefined (false, 0, null).
package com.didi.hummer.core.engine.jsc.jni;

public final class TypeConvertor {
    private TypeConvertor() {
    }

    public static boolean JSValue2Boolean(long ctx, long value) {
        return false;
    }

    public static double JSValue2Double(long ctx, long value) {
        return 0;
    }

    public static String JSValue2String(long ctx, long value) {
        return null;
    }

    public static boolean isJSBoolean(long ctx, long value) {
        return false;
    }

    public static boolean isJSFunction(long ctx, long value) {
        return false;
    }

    public static boolean isJSNull(long ctx, long value) {
        return false;
    }

    public static boolean isJSUndefined(long ctx, long value) {
        return true;
    }

    public static boolean isJSNumber(long ctx, long value) {
        return false;
    }

    public static boolean isJSString(long ctx, long value) {
        return false;
    }

    public static void JSValueProtect(long ctx, long value) {
    }

    public static void JSValueUnProtect(long ctx, long value) {
    }
}
