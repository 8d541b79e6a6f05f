/*
 * Reaches the running Application without a Context by reflecting on android.app.ActivityThread.
 * The ActivityThread instance is looked up first through its static field and, if that gives null,
 * through its static currentActivityThread method. getApplicationByReflect calls getApplication on
 * that instance, and isAppDebug reads the debuggable flag from that application's package info.
 * The checked reflection and package lookup exceptions are logged and turned into null or false
 * instead of being thrown.
 */
package com.zenvivo.b2c.android.common_logger.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * @Description: 该类有一些关于 activity 以及生命周期等方法
 */
@SuppressWarnings("all")
public final class ActivityLifecycleUtil {
    private static final String TAG = "ActivityLifecycleUtil";
    private static final String ACTIVITY_THREAD_CLASS_NAME = "android.app.ActivityThread";

    private ActivityLifecycleUtil() {
    }

    /**
     * 获取 ActivityThread 对象
     */
    private static Object getActivityThread() {
        // The field lookup is tried first. The static method runs only when the field gives null
        // or its lookup failed.
        Object activityThread = getActivityThreadByStaticField();
        if (activityThread == null) {
            activityThread = getActivityThreadByStaticMethod();
        }
        return activityThread;
    }

    /**
     * 通过反射获取ActivityThread对象
     */
    private static Object getActivityThreadByStaticField() {
        try {
            Class<?> clz = Class.forName(ACTIVITY_THREAD_CLASS_NAME);
            // getField finds only public fields, including inherited ones. A non-public field
            // throws NoSuchFieldException, and control falls back to the method route.
            Field activityThreadField = clz.getField("sCurrentActivityThread");
            activityThreadField.setAccessible(true);
            // The receiver is null because the field is static.
            return activityThreadField.get(null);
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            Log.e(TAG, "getActivityThreadByStaticField come across exception:" + e.getMessage());
        }

        return null;
    }

    /**
     * 通过反射获取ActivityThread对象
     */
    private static Object getActivityThreadByStaticMethod() {
        try {
            Class<?> clz = Class.forName(ACTIVITY_THREAD_CLASS_NAME);
            Method currentActivityThread = clz.getMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            // The method is static, so it is invoked with a null receiver. Its return value is
            // passed through unchanged and may itself be null.
            return currentActivityThread.invoke(null);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            Log.e(TAG, "getActivityThreadByStaticMethod come across exception:" + e.getMessage());
        }

        return null;
    }

    /**
     * 通过反射获取Application
     *
     * @return Application
     */
    public static Application getApplicationByReflect() {
        // getActivityThread runs again on the next line, so every call repeats the whole
        // reflective lookup twice.
        if (getActivityThread() == null) {
            return null;
        }
        try {
            Class<?> clz = Class.forName(ACTIVITY_THREAD_CLASS_NAME);
            Method application = clz.getMethod("getApplication");
            Object o = application.invoke(getActivityThread());
            if (o == null) {
                return null;
            }

            // The object returned by getApplication is cast directly to Application.
            return (Application) o;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Log.e(TAG, "getApplicationByReflect come across exception:" + e.getMessage());
        }

        return null;
    }

    /**
     * 判断 App 是否为debug模式
     *
     * @return 是 debug 模式则返回 true，否则返回 false
     */
    public static boolean isAppDebug() {
        // Application is a Context, so its package name and PackageManager can be read straight
        // from it.
        Context context = getApplicationByReflect();
        if (context != null) {
            String pkgName = context.getPackageName();
            final PackageManager pm = context.getPackageManager();
            try {
                ApplicationInfo appInfo = pm.getApplicationInfo(pkgName, 0);
                // Tests the FLAG_DEBUGGABLE bit of the installed package's flags. Any other set
                // bits do not affect the result.
                return (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "isAppDebug come across exception:" + e.getMessage());
            }
        }

        // If the application or its package info cannot be obtained, the app is reported as not
        // debuggable.
        return false;
    }
}
