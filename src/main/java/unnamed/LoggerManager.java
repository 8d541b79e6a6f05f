package unnamed;

import com.zenvivo.android.middleware.logger.event.Level;

public class LoggerManager {

    private static final int UNINITIALIZED = 0; // not yet initialized
    private static final int INITIALIZING = 1; // 正在初始化

    private static final int FAILED_INITIALIZATION = 2;// 初始化失败
    private static final int SUCCESSFUL_INITIALIZATION = 3;  // 初始化成功

    public static final MemoryLoggerFactory fallbackFactory = new MemoryLoggerFactory();

    // 默认未初始化
    public static volatile int initState = UNINITIALIZED;

    public static Logger5 getLogger3(String name) {
        return getLoggerFactory().getLogger(name);
    }

    public static TagLogger getLogger(String name) {
        return TagLogger.getInstance(name);
    }

    /**
     * Double-checked lazy start: only one thread runs initialize, under the class lock.
     */
    public static LoggerFactory2 getLoggerFactory() {
        if (initState == UNINITIALIZED) {
            synchronized (LoggerManager.class) {
                if (initState == UNINITIALIZED) {
                    initState = INITIALIZING;
                    initialize();
                }
            }
        }
        // Calls made while initialization runs, from any thread, get fallbackFactory instead of
        // waiting; after a failure every call throws.
        switch (initState) {
            case INITIALIZING:
                return fallbackFactory;
            case FAILED_INITIALIZATION:
                throw new IllegalStateException(" LoggerFactory performInitialization error ");
            case SUCCESSFUL_INITIALIZATION:
                return LogManager2.getInstance().getLoggerFactory();
            default:
                throw new IllegalStateException("Unreachable code");
        }

    }

    public static final void initialize() {

        initProvider();
        if (initState == SUCCESSFUL_INITIALIZATION) {
            onInitialized();
        }
    }

    public static final void onInitialized() {
        // do nothing
    }

    public static final void initProvider() {
        // fallbackFactory is handed to LogManager2, and the state follows its boolean result.
        boolean initSuccess = LogManager2.getInstance().init(fallbackFactory);
        if (initSuccess) {
            initState = SUCCESSFUL_INITIALIZATION;
            return;
        }
        initState = FAILED_INITIALIZATION;

    }

    public static void setLevel2(Level level) {
        getLoggerFactory().setLevel(level);
    }
}
