/*
 * Runs a set of androidx.startup Initializer classes during app start instead of right away.
 * create() chooses a strategy by API level. From API 29 up, the work waits for the first
 * activity's pre-create callback. Below that, the work is posted to the front of the main thread's
 * queue, but only in the main process. Both paths end in initializeComponents, which marks the
 * instance initialized and passes each class to AppInitializer in turn, logging how long each
 * took.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.startup.AppInitializer;
import androidx.startup.Initializer;

import java.util.Set;

/**
 * 针对待初始化的 {@link Initializer} 的管理。
 */
public abstract class PendingInitializer {

    public final @NonNull Set<Class<? extends Initializer>> componentClasses;
    public final @NonNull Context appContext;
    /**
     * Set at the start of initializeComponents; the pre-create callback checks it so this instance
     * does not run the components twice.
     */
    public boolean initialized;

    public PendingInitializer(@NonNull Context appContext,
                       @NonNull Set<Class<? extends Initializer>> componentClasses) {
        // Keeps the application context of the given context.
        this.appContext = appContext.getApplicationContext();
        this.componentClasses = componentClasses;
    }

    public static @NonNull
    PendingInitializer create(@NonNull Context appContext,
                              @NonNull Set<Class<? extends Initializer>> componentClasses) {
        // Q is API 29, which matches the @RequiresApi(29) on PreCreatedInitializer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new PreCreatedInitializer(appContext, componentClasses);
        } else {
            return new FallbackInitializer(appContext, componentClasses);
        }
    }

    public void initializeComponents() {
        // Set before any component runs, so the flag is already true even if one of them throws.
        initialized = true;
        AppStartup.getLogger().debug("PendingInitializer", "Do initialize discovered components");
        final AppInitializer appInit = AppInitializer.getInstance(appContext);
        for (Class<? extends Initializer> clazz : componentClasses) {
            String component = clazz.getSimpleName();
            StopWatch watch = StopWatch.start();
            // Raw cast, because componentClasses holds wildcard Initializer types that
            // initializeComponent does not accept directly.
            appInit.initializeComponent((Class) clazz);
            AppStartup.getLogger().info(component, "It took " + watch.elapsed() + " to initialize " + clazz + ".");
        }
        AppStartup.getLogger().info("PendingInitializer", "All discovered components are initialized.");
    }

    /**
     * FallbackInitializer 强行将所有待初始化的 {@link Initializer} 放到 Main 线程完成
     */
    public static final class FallbackInitializer extends PendingInitializer {

        public FallbackInitializer(@NonNull Context appContext,
                            @NonNull Set<Class<? extends Initializer>> componentClasses) {
            super(appContext, componentClasses);
            // In any other process, nothing is posted and the components are left uninitialized.
            if (!AppStartup.isMainProcess(appContext)) {
                String proc = AppStartup.getProcessName(appContext);
                AppStartup.getLogger().info("PendingInitializer", proc + " give up all components: " + componentClasses);
                return;
            }
            final Handler mainThread = new Handler(Looper.getMainLooper());
            // Posted rather than called directly, so it runs on the main thread after the
            // constructor returns, ahead of messages already in the queue.
            mainThread.postAtFrontOfQueue(this::initializeComponents);
        }
    }

    /**
     * PreCreatedInitializer 在 onActivityPreCreated 期间初始化所有待初始化的 {@link Initializer}.
     * <pre>
     * 1. 注册 {@link Application.ActivityLifecycleCallbacks} 启动初始化组件.
     * 2. onActivityPreCreated() 完成所有的初始化工作.
     * 3. 解除 {@link Application.ActivityLifecycleCallbacks}, 仅执行一次.
     *
     * </pre>
     */
    @RequiresApi(29)
    public static final class PreCreatedInitializer extends PendingInitializer {

        public PreCreatedInitializer(@NonNull Context context, @NonNull Set<Class<? extends Initializer>> componentClasses) {
            super(context, componentClasses);
            // Registering callbacks needs the Application; the cast relies on the application
            // context being one.
            final Application app = (Application) context.getApplicationContext();
            app.registerActivityLifecycleCallbacks(new PreCreatedCallback());
        }

        public final class PreCreatedCallback extends ActivityLifecycleAdapter {
            public PreCreatedCallback() {
            }

            @Override
            @RequiresApi(29)
            public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Unregisters before initializing, so only the first activity triggers this
                // callback, even if initialization throws.
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                if (!initialized) {
                    AppStartup.getLogger().info("PendingInitializer", "Initialize components on " + activity + " preCreated.");
                    initializeComponents();
                }
            }
        }
    }
}
