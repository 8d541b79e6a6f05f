/*
 * Keeps the product permissions of one user as LiveData, with a single store shared for the
 * current user. A state LiveData drives mLiveMeta: each AWAITING value starts a network fetch,
 * merged with cached permissions when no product is observed yet, while READY keeps the last
 * merged result. Per-product LiveData are made on request, stored by product ID and fed from
 * mLiveMeta, and getLiveMap combines several of them. notifySourceChanged, called directly or
 * fifteen seconds after a failed fetch, sets the state back to AWAITING to load again.
 */
package com.alrivia.business.product.permission;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.alrivia.business.product.Product;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.LiveDataUtils;
import unnamed.ResultCallback5;

/**
 * Permission 库 。
 */
public final class PermissionStore {
    /**
     * Loading state of the permissions.
     */
    public enum State {
        /**
         * Fetching is required.
         */
        AWAITING,

        /**
         * The information is ready for use.
         */
        READY
    }

    @NonNull
    private static final String TAG = "PermissionStore";
    /**
     * Monitor for replacing sInstance; the byte array serves only as a lock object.
     */
    @NonNull
    private static final Object LOCK = new byte[0];
    @Nullable
    private static PermissionStore sInstance = null;
    /**
     * Delay in milliseconds, 15 seconds, before a failed network load is retried.
     */
    @NonNull
    private static final long RETRY_INTERVAL = 15000;

    @NonNull
    private final PermissionContext mContext;
    @NonNull
    private final MutableLiveData<State> mLiveState;
    /**
     * One permission LiveData per product ID; while this map is empty the AWAITING branch also
     * publishes cached permissions.
     */
    @NonNull
    @VisibleForTesting
    public final Map<String, LiveData<Permission>> mMap;
    @NonNull
    @VisibleForTesting
    public final LiveData<Map<String, Permission>> mLiveMeta;

    @AnyThread
    private PermissionStore(@NonNull PermissionContext context) {
        mContext = context;
        // Starting as AWAITING makes the first evaluation of the switch function fetch
        // permissions.
        mLiveState = new MutableLiveData<>(State.AWAITING);
        mMap = new ConcurrentHashMap<>();
        // Built on the main thread through supplyOnMain because newLiveMeta is marked @MainThread,
        // while the constructor may run on any thread.
        mLiveMeta = LiveDataUtils.supplyOnMain(() -> newLiveMeta(mLiveState));
    }

    @MainThread
    @NonNull
    private LiveData<Map<String, Permission>> newLiveMeta(
            @NonNull LiveData<State> stateSource) {
        return LiveDataUtils.switchMap(stateSource, new Function<State, LiveData<Map<String, Permission>>>() {
            // Remembers the last merged LiveData, so a READY state returns the same instance and
            // its current value instead of fetching again.
            @Nullable
            private LiveData<Map<String, Permission>> mLiveMeta = null;

            @Override
            public LiveData<Map<String, Permission>> apply(@Nullable State input) {
                Objects.requireNonNull(input);
                if (input == State.AWAITING) {
                    final LiveData<Map<String, Permission>> latest = awaitingLiveMeta();

                    final MediatorLiveData<Map<String, Permission>> cachedAndLatest = new MediatorLiveData<>();
                    // while no product is observed yet, the cached permissions are published until the latest arrive
                    if (mMap.isEmpty()) {
                        final LiveData<Map<String, Permission>> cached = awaitingCachedLiveMeta();
                        cachedAndLatest.addSource(cached,(Map<String, Permission> result) -> {
                            Permissions.logger().d(TAG, "cached permission update");
                            result.forEach((key, value) -> {
                                Permissions.logger().d(TAG, "cached permission type = " + key + ", permission = " + value);
                            });
                            // The cached value is set only when no value or an empty map is
                            // present, so it never overwrites a network result that arrived first.
                            final Map<String, Permission> finalResult = cachedAndLatest.getValue();
                            if (finalResult == null || finalResult.isEmpty()) {
                                cachedAndLatest.setValue(result);
                            }
                        });
                    }

                    // the latest permissions always replace the current value
                    cachedAndLatest.addSource(latest, (Map<String, Permission> result) -> {
                        Permissions.logger().d(TAG, "latest permission update");
                        result.forEach((key, value) -> {
                            Permissions.logger().d(TAG, "latest permission type = " + key + ", permission = " + value);
                        });
                        cachedAndLatest.setValue(result);
                    });
                    mLiveMeta = cachedAndLatest;
                }
                return mLiveMeta;
            }
        });
    }

    /**
     * 创建权限数据容器。
     *
     * @param userId 用户的 ID 。
     * @return 一个权限数据容器实例。
     */
    @AnyThread
    @NonNull
    public static PermissionStore of(@NonNull String userId) {
        final PermissionContext context = Permissions.getContext().userId(userId);
        PermissionStore instance = sInstance;
        // Double-checked: the unlocked test skips locking when the current store already serves
        // this context, and the test is repeated under LOCK so two threads asking for a new user
        // create one store. For example, of("a") twice returns the same store, and a later of("b")
        // replaces it and updates the global context.
        if (instance == null || !instance.mContext.equals(context)) {
            synchronized (LOCK) {
                instance = sInstance;
                if (instance == null || !instance.mContext.equals(context)) {
                    Permissions.setContext(context);
                    final PermissionStore oldInstance = sInstance;
                    sInstance = instance = new PermissionStore(context);
                    Permissions.logger().i(TAG, "Primary PermissionStore is changed to: " + sInstance);
                    if (oldInstance != null) {
                        Permissions.logger().d(TAG, oldInstance + " is cleared.");
                    }
                }
            }
        }
        return instance;
    }

    private void retryLoadPermission(){
        // Posting to the main looper runs the retry on the main thread after RETRY_INTERVAL; the
        // AWAITING state it posts re-runs the switch function and starts a new network load, so
        // each failure schedules one more attempt.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(PermissionStore.this::notifySourceChanged, RETRY_INTERVAL);
    }

    /**
     * fetch permission from cache
     *
     * @return cached permission live data
     */
     public LiveData<Map<String, Permission>> awaitingCachedLiveMeta() {
        // A new LiveData is made on each call; the cache result is copied into a new HashMap and
        // posted, which works from any thread.
        final MutableLiveData<Map<String, Permission>> data = new MutableLiveData<>();
        final Map<String, Permission> permissionMap = new HashMap<>();
        PermissionsAccession.of()
                .loadPermissionsFromCache()
                .observeForever(new ResultCallback5<PermissionsAccession.Result>() {
                    @Override
                    public void onException(@NonNull Exception e) {
                        // A cache failure is only logged and leaves this LiveData without a value,
                        // so the merged result waits for the network.
                        Permissions.logger().e(TAG, "load cached permission failed", e);
                    }

                    @Override
                    public void onResult(@NonNull PermissionsAccession.Result result) {

                        Permissions.logger().i(TAG, "received cached permission data: " + result);
                        final Map<String, Permission> current = result.getPermissionMap();
                        permissionMap.putAll(current);
                        data.postValue(permissionMap);
                    }
                });
        return data;
    }

    /**
     * fetch permission from network
     *
     * @return latest permission live data
     */
    @MainThread
    @NonNull
    @VisibleForTesting
    public LiveData<Map<String, Permission>> awaitingLiveMeta() {

        // With an empty user ID nothing is requested: the state goes straight to READY and the
        // permissions are an empty map.
        if (mContext.getUserId().isEmpty()) {
            mLiveState.setValue(State.READY);
            return LiveDataUtils.constantValue(Collections.emptyMap());
        }

        final MutableLiveData<Map<String, Permission>> data = new MutableLiveData<>();
        final Map<String, Permission> permissionMap = new HashMap<>();

        PermissionsAccession.of()
                .loadPermissions()
                .observeForever(new ResultCallback5<PermissionsAccession.Result>() {
                    @MainThread
                    @Override
                    public void onException(@NonNull Exception e) {
                        Permissions.logger().w(TAG, e);
                        // This LiveData stays without a value; the scheduled retry starts a
                        // separate load.
                        retryLoadPermission();
                    }

                    @Override
                    public void onResult(@NonNull PermissionsAccession.Result result) {
                        Permissions.logger().i(TAG, "Receive result: " + result);
                        permissionMap.putAll(result.getPermissionMap());
                        // READY is posted before the data, so the next evaluation of the switch
                        // function reuses the merged LiveData rather than loading again.
                        mLiveState.postValue(State.READY);
                        data.postValue(permissionMap);
                    }
                });
        return data;
    }

    public boolean checkIsExistPermission() {
        // Reads the cache synchronously, unlike awaitingCachedLiveMeta.
        final Map<String, Permission> permissionMap =
                PermissionsAccession.of().parseCachedPermissionData().getPermissionMap();

        // Seeds mLiveMeta only while it has no value, dropping the OPTION_QUOTE entry first. For
        // example, a cache holding OPTION_QUOTE and NYSE_QUOTE posts just NYSE_QUOTE and returns
        // true, while a cache holding only OPTION_QUOTE posts an empty map and returns false.
        if (mLiveMeta.getValue() == null && !permissionMap.isEmpty()) {
            permissionMap.remove(Product.Type.OPTION_QUOTE.getId());

            final MutableLiveData<Map<String,Permission>> data = (MutableLiveData)mLiveMeta;
            data.postValue(permissionMap);
        }
        return !permissionMap.isEmpty();
    }

    /**
     * Non blocked get interface for thread safe.
     *
     * @param product A product you want to query. It can be a quote, or a topic.
     * @return permission Latest value of the permission.
     */
    @AnyThread
    public Permission get(@NonNull Product product) {

        // A snapshot without observing: a missing map or a missing ID gives a new unknown
        // Permission, so the result is never null.
        return Optional.ofNullable(mLiveMeta.getValue())
                .orElse(Collections.emptyMap())
                .getOrDefault(product.getId(), Permission.ofUnknown());
    }

    /**
     * Listen to a product for it's permission changing.
     * @param product product
     * @return The observable instance which can be observed by any thread safety.
     */
    @AnyThread
    public LiveData<Permission> getLive(@NonNull Product product) {
        /*
          The same live permission is reused for the same product ID.
         */
        return mMap.computeIfAbsent(product.getId(), this::newLivePermission);
    }

    /**
     * Listen to some product for it's permission changing.
     * @param productCollection A range of products.
     * @return The observable instance which can be observed by any thread safety.
     */
    @AnyThread
    public LiveData<Map<Product, Permission>> getLiveMap(@NonNull Collection<Product> productCollection) {

        // The merging LiveData is built on the main thread, where addSource has to be called.
        return LiveDataUtils.supplyOnMain(() -> {

            final MediatorLiveData<Map<Product, Permission>> liveMap = new MediatorLiveData<>();

            // Sometimes products could be duplicate.
            final Set<Product> productSet = new HashSet<>(productCollection);
            final Map<Product, Permission> map = new HashMap<>();

            for (Product i : productSet) {
                liveMap.addSource(getLive(i), permission -> {
                    map.put(i, permission);
                    // The map is published only once every distinct product has reported a value,
                    // then again on each later change, reusing the same HashMap instance. For
                    // products A, A and B, nothing is sent after A alone, and the map of A and B
                    // is sent once B reports.
                    if (map.keySet().equals(productSet)) {
                        liveMap.setValue(map);
                    }
                });
            }
            return liveMap;
        });
    }

    @AnyThread
    @NonNull
    @VisibleForTesting
    public LiveData<Permission> newLivePermission(@NonNull String productId) {

        // Starts as unknown so an observer gets a value at once, before mLiveMeta has loaded.
        Permission permission = Permission.ofUnknown();
        final MediatorLiveData<Permission> liveData =
                LiveDataUtils.toMediatorLiveData(new MutableLiveData<>(permission));//方便调用 addSource
        LiveDataUtils.runOnMain(() -> {
            // Each new permission map is reduced to this product's entry, unknown when absent, and
            // posted to the product LiveData.
            liveData.addSource(mLiveMeta, map -> {
                Permission newPermission =  Optional.ofNullable(map.get(productId))
                        .orElseGet(Permission::ofUnknown);
                Permissions.logger().d(TAG, "post value productId=" + productId + ", permission=" + newPermission);
                liveData.postValue(newPermission);
            });
        });
        return liveData;
    }

    /**
     * To notify a new source is welcomed.
     */
    @AnyThread
    public void notifySourceChanged() {
        Permissions.logger().i(TAG, "Notify data source changed.");
        // postValue lets any thread request a reload; the switch function then starts a new fetch
        // as it did for the first load.
        mLiveState.postValue(State.AWAITING);
    }

    @NonNull
    @Override
    public String toString() {
        return "PermissionStore{" +
                "context=" + mContext +
                ", state=" + mLiveState.getValue() +
                ", map=" + mMap +
                '}';
    }
}
