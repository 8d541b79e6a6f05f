/*
 * Keeps one initialization result per initializer class in a sorted map keyed by the class name,
 * and logs a warning when a class records twice. copyResults returns a snapshot that later writes
 * do not reach. Writes are annotated for the main thread, and the map has no locking. Logging goes
 * through a fixed logger that forwards debug, warning, error and wtf calls to Logger18.ofDefault()
 * and drops info calls.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.startup.BaseInitializer;
import com.alrivia.util.Optional;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 用于记录{@link BaseInitializer}的初始化结果
 */
public abstract class InitializerRegistry {

    /**
     * The map is public and mutable, and its keys sort alphabetically by class name rather than by
     * the order they were recorded in.
     */
    @NonNull
    public static final SortedMap<String, Optional<Object>> initResults = new TreeMap<>();

    @MainThread
    public static void recordResult(@NonNull BaseInitializer<?> initializer, @NonNull Optional<Object> result) {
        // Two instances of one initializer class share the same key, so they share one slot.
        String key = initializer.getClass().getName();
        // put returns the previous value, so a non-null return means this class had already
        // recorded; the new result still replaces it and only a warning follows.
        if (null != initResults.put(key, result)) {
            getLogger().w("Inits", "DONE_BASE_INITIALIZERS is already contains: [" +
                    initializer + " -> " + result + "]");
        }
    }

    @NonNull
    public static SortedMap<String, Optional<Object>> copyResults() {
        // Copies the map but not its entries: the Optional values are shared with the live map.
        return new TreeMap<>(initResults);
    }

    @NonNull
    public static Logger18 getLogger() {
        return DefaultLogger2.instance;
    }

    /**
     * Every forwarding method calls Logger18.ofDefault() on each call rather than caching the
     * logger it returns.
     */
    public static final class DefaultLogger2 extends Logger18 {

        @NonNull
        public static final DefaultLogger2 instance = new DefaultLogger2();

        @NonNull
        public static Logger18 defaultLogger() {
            return Logger18.ofDefault();
        }

        @Override
        public void d(@NonNull String tag, @NonNull String msg) {
            defaultLogger().d(tag, msg);
        }

        @Override
        public void e(@NonNull String tag, @NonNull String msg) {
            defaultLogger().e(tag, msg);
        }

        /**
         * Info messages are discarded in both overloads, with or without a throwable.
         */
        @Override
        public void i(@NonNull String tag, @NonNull String msg) {
            // do nothing
        }

        @Override
        public void w(@NonNull String tag, @NonNull String msg) {
            defaultLogger().w(tag, msg);
        }

        @Override
        public void wtf(@NonNull String tag, @NonNull String msg) {
            defaultLogger().wtf(tag, msg);
        }

        @Override
        public void d(@NonNull String tag, @NonNull String msg, @Nullable Throwable tr) {
            defaultLogger().d(tag, msg, tr);
        }

        @Override
        public void e(@NonNull String tag, @NonNull String msg, @Nullable Throwable tr) {
            defaultLogger().e(tag, msg, tr);
        }

        @Override
        public void i(@NonNull String tag, @NonNull String msg, @Nullable Throwable tr) {
            // do nothing
        }

        @Override
        public void w(@NonNull String tag, @NonNull String msg, @Nullable Throwable tr) {
            defaultLogger().w(tag, msg, tr);
        }

        @Override
        public void w(@NonNull String tag, @Nullable Throwable tr) {
            defaultLogger().w(tag, tr);
        }

        @Override
        public void wtf(@NonNull String tag, @Nullable Throwable tr) {
            defaultLogger().wtf(tag, tr);
        }

        @Override
        public void wtf(@NonNull String tag, @NonNull String msg, @Nullable Throwable tr) {
            defaultLogger().wtf(tag, msg, tr);
        }

    }

}
