/*
 * Singleton that drives runtime startup. init creates the initializer store, starts building the
 * RuntimeContext, then initializes every Initializer2 component that AppStartup discovers. The
 * context is published through a LiveData that ClockOwner and other callers observe. Until the
 * context future succeeds, getRuntimeContext throws and isContextInitialized is false.
 */
package com.alrivia.business.runtime;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alrivia.lifecycle.LiveFuture;
import com.alrivia.startup.StartupException;

import java.util.Objects;
import java.util.Set;

import unnamed.AppStartup;
import unnamed.Initializer2;
import unnamed.InitializerStore;
import unnamed.LiveDataUtils;
import unnamed.ResultCallback5;

public final class RuntimeOwner {
    @NonNull
    private static final String TAG = "RuntimeOwner";

    @NonNull
    private static final RuntimeOwner INSTANCE = new RuntimeOwner();

    @Nullable
    private InitializerStore mInitializerStore;

    /**
     * Starts null; null means the context is not ready.
     */
    @NonNull
    private final MutableLiveData<RuntimeContext> mMutableLiveRuntimeContext = new MutableLiveData<>(null);

    /**
     * The public view is derived from the mutable one through LiveDataUtils.distinctAsync, and
     * isContextInitialized reads this derived value.
     */
    @NonNull
    private final LiveData<RuntimeContext> mLiveRuntimeContext = LiveDataUtils.distinctAsync(mMutableLiveRuntimeContext);

    private RuntimeOwner() {
    }

    private void doInitialize(@NonNull Context context) {
        Runtimes.logger().i(TAG, "do initialize.");
        // The store must exist first, because both steps below call requireInitializerStore, which
        // throws when it is null.
        mInitializerStore = InitializerStore.create(context);
        this.initContextAsync();
        this.initComponents(context);
    }

    @NonNull
    public static RuntimeOwner getInstance() {
        return INSTANCE;
    }

    @NonNull
    public static RuntimeOwner init(@NonNull Context context) {
        try {
            INSTANCE.doInitialize(context);
        } catch (Exception e) {
            Runtimes.logger().e(TAG, "Fail to do initialize.", new StartupException(e));
        }
        return INSTANCE;
    }

    private void initComponents(@NonNull Context context) {
        InitializerStore initializerStore = requireInitializerStore();
        // Components are found by the Initializer2 type under the key from the
        // androidx_runtime_startup string resource.
        Set initialized = AppStartup.discoverComponents(
                context,
                Initializer2.class,
                context.getString(R.string.androidx_runtime_startup)
        );
        Runtimes.logger().i(TAG, "Discovered component: " + initialized);
        for (Class component : (Set<Class>) initialized) {
            initializerStore.initialize(component);
        }
    }

    private void initContextAsync() {
        LiveFuture<RuntimeContext> future = requireInitializerStore()
                .initialize(RuntimeContextInitializer.class);
        // MutableLiveData.setValue must run on the main thread, so this method must be called from
        // it.
        mMutableLiveRuntimeContext.setValue(null);
        future.observeForever(new ResultCallback5<RuntimeContext>() {
            @Override
            public void onResult(@NonNull RuntimeContext value) {
                Runtimes.logger().i(TAG, "RuntimeContext is initialized.");
                mMutableLiveRuntimeContext.setValue(value);
            }

            @Override
            public void onException(@NonNull Exception e) {
                // On failure the context stays null, so getRuntimeContext keeps throwing.
                Runtimes.logger().e(TAG, "Fail to initialize RuntimeContext.", e);
            }
        });
    }

    @NonNull
    private InitializerStore requireInitializerStore() {
        if (mInitializerStore == null) {
            throw new IllegalStateException(this + " is not initialized.");
        }
        return mInitializerStore;
    }

    @NonNull
    public InitializerStore getInitializerStore() {
        if (mInitializerStore == null) {
            throw new IllegalStateException(this + " is not initialized.");
        }
        return mInitializerStore;
    }

    @NonNull
    public LiveData<RuntimeContext> getLiveRuntimeContext() {
        return mLiveRuntimeContext;
    }

    @NonNull
    public RuntimeContext getRuntimeContext() {
        if (!isContextInitialized()) {
            throw new IllegalStateException(this + " is initializing or never initialize yet.");
        }
        // Returns the value of the derived LiveData, which the check above found non-null.
        return Objects.requireNonNull(mLiveRuntimeContext.getValue());
    }

    @NonNull
    public <T> LiveFuture<T> initializeComponent(@NonNull final Class<? extends Initializer2<T>> dependency) {
        // The future is returned as well as observed, so the caller can also watch for the result.
        LiveFuture<T> future = requireInitializerStore().initialize(dependency);
        future.observeForever(new ResultCallback5<T>() {
            @Override
            public void onResult(@NonNull T value) {
                Runtimes.logger().i(TAG, dependency + " is initialized.");
            }

            @Override
            public void onException(@NonNull Exception e) {
                Runtimes.logger().w(TAG, e);
            }
        });
        return future;
    }

    public boolean isContextInitialized() {
        return mLiveRuntimeContext.getValue() != null;
    }
}
