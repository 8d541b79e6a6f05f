/*
 * Static helpers for app start-up. They record which androidx.startup Initializer classes have
 * run, and they find component classes tagged in the meta-data of the InitializationProvider. They
 * also work out the current process name so the main process can be told apart. getProcessName
 * tries the ActivityManager lookup and falls back to reflection, and isMainProcess builds on it.
 * All messages go through getLogger, so a logger set with setLogger applies to every later call.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.startup.InitializationProvider;
import androidx.startup.Initializer;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * 应用程序启动助手
 */
public abstract class AppStartup {

    /**
     * 全部初始化器名称
     */
    @NonNull
    public static final SortedSet<String> DONE_INITIALIZERS = new TreeSet<>();

    /**
     * 记录器工具
     */
    @NonNull
    public static Logger18 LOG = Logger18.ofAndroid();

    /**
     * 标识初始化器已经完成
     *
     * @param initializer 已完成的初始化器
     */
    @MainThread
    public static void markInitialized(@NonNull Initializer<?> initializer) {
        // Entries are keyed by the initializer's class name, so a second instance of the same
        // class counts as a duplicate: add returns false, the set stays unchanged and the message
        // goes to the logger.
        if (!DONE_INITIALIZERS.add(initializer.getClass().getName())) {
            getLogger().w("Startups", "DONE_INITIALIZERS is already contains: " + initializer);
        }
    }

    /**
     * 在配置项中发现特定组件
     *
     * @param context 应用上下文
     * @param clazz   组件父类
     * @param keyword 关键词，在配置中为组件标记
     * @param <T>     组件类型
     * @return 组件类集合
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <T> Set<Class<? extends T>> discoverComponents(@NonNull Context context,
                                                                 @NonNull Class<T> clazz,
                                                                 @NonNull String keyword) {
        try {
            // The meta-data comes from the InitializationProvider entry declared under this app's
            // own package. If that provider is absent, NameNotFoundException is rethrown below as
            // UnsupportedOperationException.
            ComponentName componentName = new ComponentName(context.getPackageName(),
                    InitializationProvider.class.getName());
            BaseBundle metaData = context.getPackageManager()
                    .getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
            if (metaData == null) {
                return Collections.emptySet();
            }
            Set<Class<? extends T>> components = new HashSet<>();
            for (String componentName2 : metaData.keySet()) {
                // Each meta-data key is taken as a class name and is loaded only when its value
                // equals keyword. For example, with keyword "x", an entry com.a.B=x is loaded and
                // com.a.C=y is skipped.
                if (keyword.equals(metaData.getString(componentName2, null))) {
                    Class<?> componentClass = Class.forName(componentName2);
                    // A tagged class of the wrong type is logged and left out, while a class name
                    // that cannot be loaded aborts the whole lookup.
                    if (clazz.isAssignableFrom(componentClass)) {
                        components.add((Class<T>) componentClass);
                        continue;
                    }
                    getLogger().w("Startups", "Unexpected component type: " + componentClass);
                }
            }
            return components;
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    /**
     * 返回已经初始化器的全部名称
     */
    @MainThread
    @NonNull
    public static SortedSet<String> getInitializedNames() {
        // Returns a fresh copy, so callers can edit the result without changing the shared
        // DONE_INITIALIZERS.
        SortedSet<String> initializedNames = new TreeSet<>();
        initializedNames.addAll(DONE_INITIALIZERS);
        return initializedNames;
    }

    /**
     * 获取当前进程名称
     */
    @NonNull
    public static String getProcessName(@NonNull Context context) {
        // 首选通过 ActivityManager 获取
        try {
            return getProcessNameFromActivityManager(context);
        } catch (Exception e) {
            // Any failure here, including no process matching this pid, is logged and the
            // reflection path is tried next. Only if both paths fail does the exception reach the
            // caller.
            getLogger().w("Startups", e);

            // 备选方案是通过反射 ActivityThread 里面与进程相关的对象属性和方法
            try {
                return getProcessNameByReflection(context);
            } catch (Exception e2) {
                getLogger().w("Startups", e2);

                throw new UnsupportedOperationException("Cannot get my process name");
            }
        }
    }

    @NonNull
    public static String getProcessNameFromActivityManager(@NonNull Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Collection<ActivityManager.RunningAppProcessInfo> runningAppsList = activityManager.getRunningAppProcesses();
        int myPid = android.os.Process.myPid();
        // Returns the name of the first running process whose pid equals this process's pid. If
        // none matches, orElseThrow raises the exception from pidNotFoundError.
        return runningAppsList.stream()
                .filter(runningApp -> matchesPid(myPid, runningApp))
                .findFirst()
                .map(AppStartup::processNameOf)
                .orElseThrow(() -> pidNotFoundError(myPid));
    }

    /**
     * 通过反射 ActivityThread 相关属性对象获取当前进程名称
     */
    public static String getProcessNameByReflection(@NonNull Context context) {
        Application application = (Application) context.getApplicationContext();
        try {
            // Walks Application.mLoadedApk, then its mActivityThread, then calls getProcessName on
            // that object. A null at either step makes requireNonNull throw NullPointerException,
            // which this catch does not cover.
            Field loadedApkField = application.getClass().getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(application);
            Objects.requireNonNull(loadedApk);
            Field activityThreadField = loadedApk.getClass().getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            Object activityThread = activityThreadField.get(loadedApk);
            Objects.requireNonNull(activityThread);
            Method getProcessName = activityThread.getClass().getDeclaredMethod("getProcessName");
            return (String) getProcessName.invoke(activityThread);
        } catch (NoSuchFieldException |
                 IllegalAccessException |
                 NoSuchMethodException |
                 InvocationTargetException e) {
            throw new UnsupportedOperationException("Fail to get my process name by reflect");
        }
    }

    /**
     * 判断是否为主进程
     */
    public static boolean isMainProcess(@NonNull Context context) {
        try {
            // The main process is the one whose name equals the package name, so com.example
            // running as com.example:remote gives false. Any failure to get the name also gives
            // false.
            return context.getPackageName().equals(getProcessName(context));
        } catch (Exception e) {
            getLogger().w("Startups", e);
            return false;
        }
    }

    // helpers used by the stream lambdas above
    public static boolean matchesPid(int myPid, ActivityManager.RunningAppProcessInfo runningApp) {
        return runningApp.pid == myPid;
    }

    public static String processNameOf(ActivityManager.RunningAppProcessInfo runningApp) {
        return runningApp.processName;
    }

    /**
     * Called only from orElseThrow's supplier, so the exception is built only when no process
     * matches.
     */
    public static UnsupportedOperationException pidNotFoundError(int myPid) {
        return new UnsupportedOperationException("Cannot find any running process which pid=" + myPid);
    }

    /**
     * 获得当前的记录器
     */
    @NonNull
    public static Logger18 getLogger() {
        return LOG;
    }

    /**
     * 替换当前的记录器
     */
    public static void setLogger(@NonNull Logger18 logger) {
        // Every later getLogger call, and so every message above, uses this logger.
        LOG = logger;
    }
}
