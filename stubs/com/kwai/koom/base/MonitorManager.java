// Stand-in for KOOM's MonitorManager (com.kwai.koom.base), written from the project's callers.
// It gives the application and a common config: logger, reporter, so loader, foreground check and
// SharedPreferences key lister. No monitors run.
package com.kwai.koom.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MonitorManager {
    /** Instance access to the common config, as in {@code MonitorManager.a_5.c()}. */
    public static final Holder a_5 = new Holder();
    private static final Config CONFIG = new Config();

    private MonitorManager() {
    }

    /** The running application, read from the framework; null before it exists. */
    public static Application b() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static Config c() {
        return CONFIG;
    }

    public static final class Holder {
        public Config c() {
            return CONFIG;
        }
    }

    public static final class Config {
        private final Logger logger = new Logger();
        private final Reporter reporter = new Reporter();

        /** Loads a native library by name. */
        public Function1<String, Unit> d() {
            return name -> {
                System.loadLibrary(name);
                return Unit.INSTANCE;
            };
        }

        public Logger e() {
            return logger;
        }

        public Reporter f() {
            return reporter;
        }

        /** Whether this process is in the foreground. */
        public boolean i() {
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        }

        /** Lists the keys of a SharedPreferences. */
        public Function1<SharedPreferences, Set<String>> k() {
            return prefs -> prefs.getAll().keySet();
        }
    }

    public static final class Logger {
        public int i(String tag, String msg) {
            return MonitorBuildConfig.a() ? Log.i(tag, msg) : -1;
        }

        public int e(String tag, String msg) {
            return MonitorBuildConfig.a() ? Log.e(tag, msg) : -1;
        }
    }

    /** Event and exception reporting; there is no backend, so nothing is sent. */
    public static final class Reporter {
        public void a(String key, String value, boolean realtimeReport) {
        }

        public void b(String message, int crashType) {
        }
    }
}
