package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogPrinter {

    /**
     * Tag may be null here and in log; message is annotated non-null.
     */
    boolean isLoggable(int priority, @Nullable String tag);

    void log(int priority, @Nullable String tag, @NonNull String message);

    /**
     * Prints a message of the given kind (the web printer interface passes 1 for an event and 3
     * for callback data) at debug level, and hands it on to the JS parameter log window.
     */
    default void print(@Nullable String message, int type) {
        JsParamLogWindow.getInstance().append(message, type);
        if (isLoggable(Log.DEBUG, "LogPrinter")) {
            log(Log.DEBUG, "LogPrinter", "[" + type + "] " + message);
        }
    }

    /**
     * The shared printer, writing to logcat.
     */
    @NonNull
    static LogPrinter getInstance() {
        return Logcat.INSTANCE;
    }

    final class Logcat implements LogPrinter {
        static final Logcat INSTANCE = new Logcat();

        private Logcat() {
        }

        @Override
        public boolean isLoggable(int priority, @Nullable String tag) {
            return true;
        }

        @Override
        public void log(int priority, @Nullable String tag, @NonNull String message) {
            Log.println(priority, tag == null ? "LogPrinter" : tag, message);
        }
    }
}
