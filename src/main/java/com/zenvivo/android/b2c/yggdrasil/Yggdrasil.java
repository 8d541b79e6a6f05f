/*
 * Holds process-wide state in static LiveData: the current logger, the current YggdrasilContext,
 * and a FeatureStoreOwner derived from that context through Transformations.map. A context must be
 * set first, usually through a builder's buildAsDefault, which calls setContext. Until then
 * getContext and setUserId throw. Writes use setValue on the main thread and postValue elsewhere,
 * so getValue sees a change made off the main thread only after the main looper runs the post.
 * Debug logging throughout goes through logger().
 */
package com.zenvivo.android.b2c.yggdrasil;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.zenvivo.android.b2c.util.Logger;
import com.zenvivo.android.b2c.yggdrasil.repo.Repositories;
import com.zenvivo.android.b2c.yggdrasil.store.FeatureStoreOwner;

import java.util.Objects;

public abstract class Yggdrasil {

    @NonNull
    private static final String TAG = "Yggdrasil";

    @NonNull
    private static final MutableLiveData<Logger> LIVE_LOGGER;
    @NonNull
    private static final MutableLiveData<YggdrasilContext> LIVE_CONTEXT;
    @NonNull
    private static final LiveData<FeatureStoreOwner> LIVE_FEATURE_STORE_OWNER;

    static {
        LIVE_LOGGER = new MutableLiveData<>(Logger.ofDefault());
        LIVE_CONTEXT = new MutableLiveData<>();
        // The mapped LiveData recomputes FeatureStoreOwner.of only while it has an active
        // observer, which the observeForever registration below supplies.
        LIVE_FEATURE_STORE_OWNER = Transformations.map(LIVE_CONTEXT, FeatureStoreOwner::of);

        // observeForever must be called on the main thread, so registration moves there; if the
        // class loads off the main thread, the observers attach later. The logger observer fires
        // at once with the default logger because LIVE_LOGGER starts with a value, while the
        // context observers wait for a first context.
        runOnMainThread(() -> {
            LIVE_LOGGER.observeForever(logger -> logger.d(TAG, "Logger is changed to: " + logger));
            LIVE_CONTEXT.observeForever(context -> logger().d(TAG, "Context is changed to: " + context));
            LIVE_FEATURE_STORE_OWNER.observeForever(owner -> logger().d(TAG, "Primary FeatureStoreOwner is changed to: " + owner));
        });
    }

    /**
     * Together with the abstract modifier, this keeps the class usable only through its static
     * members.
     */
    private Yggdrasil() {
        throw new UnsupportedOperationException("Cannot instance Yggdrasil.");
    }

    @NonNull
    public static YggdrasilContext.Builder builderOfContext() {
        return YggdrasilContext.builder();
    }

    public static void clearCache() {
        Repositories.clearCache();
    }

    @NonNull
    public static YggdrasilContext getContext() {
        YggdrasilContext context = LIVE_CONTEXT.getValue();

        if (context == null) {
            throw new IllegalStateException("Yggdrasil context is never initialized. You should set context first.");
        }

        return context;
    }

    @NonNull
    public static LiveData<YggdrasilContext> getLiveContext() {
        return LIVE_CONTEXT;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @NonNull
    public static LiveData<Logger> getLiveLogger() {
        return LIVE_LOGGER;
    }

    public static boolean isContextPresent() {
        return LIVE_CONTEXT.getValue() != null;
    }

    @AnyThread
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @NonNull
    public static Logger logger() {
        Logger logger = LIVE_LOGGER.getValue();
        // LIVE_LOGGER starts with the default logger and setLogger rejects null, so this check
        // only guards the non-null contract.
        Objects.requireNonNull(logger);
        return logger;
    }

    @AnyThread
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static void runOnMainThread(@MainThread @NonNull Runnable runnable) {
        // On the main thread the runnable finishes before this returns; elsewhere it is queued and
        // runs later, so callers cannot assume it has run.
        if (isMainThread()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    @AnyThread
    public static void setContext(@NonNull YggdrasilContext context) {
        // Equality compares all five context fields, so republishing an identical context does
        // nothing but log.
        if (context.equals(LIVE_CONTEXT.getValue())) {
            logger().d(TAG, "setContext: the same context=" + context);
            return;
        }

        try {
            if (isMainThread()) {
                LIVE_CONTEXT.setValue(context);
            } else {
                LIVE_CONTEXT.postValue(context);
            }
        } catch (Exception e) {
            logger().e(TAG, "Fail to change context to" + context, e);
        }
    }

    public static void setLogger(@NonNull Logger logger) {
        Objects.requireNonNull(logger);

        // Posted even when called on the main thread, so logger() keeps returning the previous
        // logger until the main looper handles the post.
        LIVE_LOGGER.postValue(logger);
    }

    public static void setUserId(@NonNull String userId) {
        YggdrasilContext context = getContext();

        // getContext above throws IllegalStateException when no context is set. An unchanged id
        // publishes nothing; otherwise a copy with only the id replaced becomes the current
        // context via setContext.
        if (context.getUserId().equals(userId)) {
            logger().d(TAG, "setUserId: the same userId=" + userId);
            return;
        }

        YggdrasilContext.builder(context).userId(userId).buildAsDefault();
    }

}
