package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the process-wide {@link LoggerFactory2}. LoggerManager hands in its fallback through
 * init(); LogInitializer installs the app's factory, which then takes precedence.
 */
public final class LogManager2 {

    private static final LogManager2 INSTANCE = new LogManager2();

    @Nullable
    private volatile LoggerFactory2 loggerFactory;
    @Nullable
    private volatile LoggerFactory2 fallbackFactory;

    @NonNull
    public static LogManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the fallback used while no factory is installed.
     *
     * @return whether a factory is available afterwards
     */
    public boolean init(@NonNull LoggerFactory2 fallback) {
        fallbackFactory = fallback;
        return true;
    }

    public void setLoggerFactory(@NonNull LoggerFactory2 factory) {
        loggerFactory = factory;
    }

    @Nullable
    public LoggerFactory2 getLoggerFactory() {
        LoggerFactory2 factory = loggerFactory;
        return factory != null ? factory : fallbackFactory;
    }
}
