/*
 * Keeps one set of feature stores per YggdrasilContext, plus a process-wide current owner. of()
 * replaces the owner whenever the requested context differs from the current owner's. The new
 * owner builds a new dynamic store and a context store layered on it. The application store lives
 * in a static field shared by every owner: the first owner creates it, and each later one
 * re-points its parent at its own context store. As a result it outlives context switches, and its
 * per-key cache persists across them.
 */
package com.zenvivo.android.b2c.yggdrasil.store;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.zenvivo.android.b2c.yggdrasil.Yggdrasil;
import com.zenvivo.android.b2c.yggdrasil.YggdrasilContext;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class FeatureStoreOwner {

    @NonNull
    private static final String TAG = "FeatureStoreOwner";

    /**
     * Guards creation and replacement of sInstance.
     */
    @NonNull
    private static final Object LOCK = new byte[0];

    /**
     * Created once and reused by every later owner; only its parent changes.
     */
    @Nullable
    private static ApplicationFeatureStore sApplicationFeatureStore;
    /**
     * volatile, so the unlocked first check in of() sees a fully published owner.
     */
    @Nullable
    private static volatile FeatureStoreOwner sInstance;

    @NonNull
    private final YggdrasilContext mContext;
    @NonNull
    private final DynamicFeatureStore mDynamicFeatureStore;
    @NonNull
    private final ContextFeatureStore mContextFeatureStore;
    @NonNull
    private final ApplicationFeatureStore mApplicationFeatureStore;

    @AnyThread
    public FeatureStoreOwner(@NonNull YggdrasilContext context) {
        mContext = context;
        mDynamicFeatureStore = new DynamicFeatureStore(context);
        mContextFeatureStore = new ContextFeatureStore(context, mDynamicFeatureStore);
        if (sApplicationFeatureStore == null) {
            sApplicationFeatureStore = new ApplicationFeatureStore(
                    context.getApplication(),
                    mContextFeatureStore
            );
        } else {
            // Keys already cached in the application store keep their old values; only keys not
            // yet looked up reach the new context store.
            sApplicationFeatureStore.setParent(mContextFeatureStore);
        }
        mApplicationFeatureStore = sApplicationFeatureStore;
    }

    @AnyThread
    @NonNull
    public static FeatureStoreOwner of(@NonNull YggdrasilContext context) {
        // 在切换 YggdrasilContext 时必须切换 FeatureStoreOwner
        if (sInstance == null || !sInstance.mContext.equals(context)) {
            // Double-checked under LOCK, so two threads asking for the same new context build only
            // one owner.
            synchronized (LOCK) {
                if (sInstance == null || !sInstance.mContext.equals(context)) {
                    FeatureStoreOwner oldInstance = sInstance;
                    sInstance = new FeatureStoreOwner(context);
                    Yggdrasil.logger().d(TAG, "Primary FeatureStoreOwner is changed to: " + sInstance);
                    if (oldInstance != null) {
                        // The previous owner is cleared only after the new one is published.
                        oldInstance.onCleared();
                        Yggdrasil.logger().d(TAG, oldInstance + " is cleared.");
                    }
                }
            }
        }
        //noinspection ConstantConditions
        return sInstance;
    }

    @NonNull
    public ApplicationFeatureStore getApplicationFeatureStore() {
        return mApplicationFeatureStore;
    }

    @NonNull
    public ContextFeatureStore getContextFeatureStore() {
        return mContextFeatureStore;
    }

    @NonNull
    public DynamicFeatureStore getDynamicFeatureStore() {
        return mDynamicFeatureStore;
    }

    @AnyThread
    public void onCleared() {
    }

}
