/*
 * The process-wide logger lives in a static volatile field that setDefault replaces. Each subclass
 * implements only the abstract single-letter methods. The final named forms (debug, info, warn,
 * warning, log, error) forward to those, so overriding d also changes debug. AndroidLogger, the
 * built-in subclass, checks its instance flag on every call before handing the line to
 * android.util.Log.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base class of the app's loggers. ofDefault() is the process-wide logger (LogInitializer installs
 * it through setDefault); until then it writes to logcat like ofAndroid().
 */
public abstract class Logger18 {

    /**
     * Volatile, so a logger installed on one thread is seen by ofDefault on every other thread
     * without locking. It starts as an AndroidLogger, so lines logged before installation still
     * reach logcat.
     */
    @NonNull
    private static volatile Logger18 sDefault = new AndroidLogger();

    @NonNull
    public static Logger18 ofDefault() {
        return sDefault;
    }

    public static void setDefault(@NonNull Logger18 logger) {
        sDefault = logger;
    }

    /**
     * A new logger on each call that passes every call to android.util.Log.
     */
    @NonNull
    public static Logger18 ofAndroid() {
        // Each instance has its own enabled flag, so switching this one off leaves the default
        // logger untouched.
        return new AndroidLogger();
    }

    /**
     * The log switch (LogConfig3.applyLogSwitch); logcat output stops while it is off.
     */
    public volatile boolean enabled = true;

    /**
     * The flag belongs to this instance only. AndroidLogger reads it on each call; a subclass that
     * never reads it keeps writing while it is off.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The abstract methods that every subclass must implement; all the final forms below end in
     * one of these.
     */
    public abstract void d(String tag, String msg);

    public abstract void e(String tag, String msg);

    public abstract void i(String tag, String msg);

    public abstract void w(String tag, String msg);

    public abstract void wtf(String tag, String msg);

    public abstract void d(String tag, String msg, @Nullable Throwable tr);

    public abstract void e(String tag, String msg, @Nullable Throwable tr);

    public abstract void i(String tag, String msg, @Nullable Throwable tr);

    public abstract void w(String tag, String msg, @Nullable Throwable tr);

    public abstract void wtf(String tag, String msg, @Nullable Throwable tr);

    public abstract void w(String tag, @Nullable Throwable tr);

    public abstract void wtf(String tag, @Nullable Throwable tr);

    /**
     * The final forms cannot be overridden, so they always reach the same output as the
     * single-letter methods.
     */
    public final void debug(String tag, String msg) {
        d(tag, msg);
    }

    public final void debug(String tag, String msg, @Nullable Throwable tr) {
        d(tag, msg, tr);
    }

    public final void info(String tag, String msg) {
        i(tag, msg);
    }

    public final void warn(String tag, String msg) {
        w(tag, msg);
    }

    public final void warn(String tag, String msg, @Nullable Throwable tr) {
        w(tag, msg, tr);
    }

    /**
     * Takes a throwable with no message and routes it to w(tag, tr).
     */
    public final void warning(String tag, @Nullable Throwable tr) {
        w(tag, tr);
    }

    /**
     * Message and throwable without a tag of their own: logged under "HXLog".
     */
    public final void log(String msg, @Nullable Throwable tr) {
        // Always at debug level, whatever the throwable is.
        d("HXLog", msg, tr);
    }

    public final void error(String tag, String msg) {
        e(tag, msg);
    }

    public final void error(String tag, String msg, @Nullable Throwable tr) {
        e(tag, msg, tr);
    }

    public static final class AndroidLogger extends Logger18 {

        @Override
        public void d(String tag, String msg) {
            // The flag is read at the moment of each call, so setEnabled takes effect on the very
            // next line without a new logger.
            if (enabled) Log.d(tag, msg);
        }

        @Override
        public void e(String tag, String msg) {
            if (enabled) Log.e(tag, msg);
        }

        @Override
        public void i(String tag, String msg) {
            if (enabled) Log.i(tag, msg);
        }

        @Override
        public void w(String tag, String msg) {
            if (enabled) Log.w(tag, msg);
        }

        @Override
        public void wtf(String tag, String msg) {
            if (enabled) Log.wtf(tag, msg);
        }

        @Override
        public void d(String tag, String msg, @Nullable Throwable tr) {
            if (enabled) Log.d(tag, msg, tr);
        }

        @Override
        public void e(String tag, String msg, @Nullable Throwable tr) {
            if (enabled) Log.e(tag, msg, tr);
        }

        @Override
        public void i(String tag, String msg, @Nullable Throwable tr) {
            if (enabled) Log.i(tag, msg, tr);
        }

        @Override
        public void w(String tag, String msg, @Nullable Throwable tr) {
            if (enabled) Log.w(tag, msg, tr);
        }

        @Override
        public void wtf(String tag, String msg, @Nullable Throwable tr) {
            if (enabled) Log.wtf(tag, msg, tr);
        }

        @Override
        public void w(String tag, @Nullable Throwable tr) {
            // android.util.Log.w with only a throwable logs its trace with no message text.
            if (enabled) Log.w(tag, tr);
        }

        @Override
        public void wtf(String tag, @Nullable Throwable tr) {
            if (enabled) Log.wtf(tag, tr);
        }
    }
}
