/*
 * Static helpers that switch an Activity's window between translucent and opaque by calling hidden
 * Activity methods through reflection. Every failure, from lookup to invocation, is caught and
 * dropped, so callers never see an exception and get no signal either way.
 */
package com.alrivia.business.lockscreen.swipbackhelper;

import android.app.Activity;

import java.lang.reflect.Method;

public class Utils {

    private Utils() {
    }

    /**
     * 通过反射调用 Activity 的隐藏方法 convertFromTranslucent，失败时忽略
     *
     * @param activity
     */
    public static void convertActivityFromTranslucent(Activity activity) {
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable ignored) {}
    }


    /**
     * 通过反射调用 Activity 的隐藏方法 convertToTranslucent，此方法为系统方法，非稳定接口，慎用
     *
     * @param activity
     */
    public static void convertActivityToTranslucent(Activity activity) {
        try {
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            // The loop has no break, so the last matching nested class wins; if none matches, the
            // type stays null and any failure that follows is swallowed by the catch.
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method method = Activity.class.getDeclaredMethod("convertToTranslucent",
                    translucentConversionListenerClazz);
            method.setAccessible(true);
            // The null is wrapped in an array so it is passed as one null listener argument, not
            // read as an empty argument list.
            method.invoke(activity, new Object[]{
                    null
            });
        } catch (Throwable ignored) {
        }

    }
}
