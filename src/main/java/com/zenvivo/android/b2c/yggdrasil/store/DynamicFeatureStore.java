/*
 * Serves features whose variants come from a meta map, fetched through the Repository, that maps
 * each key to a variant string. At construction the map is seeded from a cached successful
 * response, or left empty, and a fresh request is started on the main thread. Each getLive call
 * starts another request unless one is still pending. Each key gets one mediator LiveData, created
 * on first lookup and kept in mFeatureMap. It follows mLiveMetaMap and posts a new Feature
 * whenever that key's variant changes. After construction, mLiveMetaMap is only replaced when a
 * received map differs from the current one.
 */
package com.zenvivo.android.b2c.yggdrasil.store;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvivo.android.b2c.lifecycle.CompatMediatorLiveData;
import com.zenvivo.android.b2c.lifecycle.DisposableLifecycleOwner;
import com.zenvivo.android.b2c.util.Callback;
import com.zenvivo.android.b2c.util.ConcurrentMap;
import com.zenvivo.android.b2c.util.ForwardingMap;
import com.zenvivo.android.b2c.yggdrasil.Yggdrasil;
import com.zenvivo.android.b2c.yggdrasil.YggdrasilContext;
import com.zenvivo.android.b2c.yggdrasil.feature.Feature;
import com.zenvivo.android.b2c.yggdrasil.feature.Variant;
import com.zenvivo.android.b2c.yggdrasil.idea.NetworkOperator;
import com.zenvivo.android.b2c.yggdrasil.repo.CacheRequest;
import com.zenvivo.android.b2c.yggdrasil.repo.FeatureMapAccession;
import com.zenvivo.android.b2c.yggdrasil.repo.HttpRequest;
import com.zenvivo.android.b2c.yggdrasil.repo.Repository;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

final class DynamicFeatureStore extends FeatureStore {

    @NonNull
    private static final String TAG = "DynamicFeatureStore";

    @NonNull
    private final YggdrasilContext mContext;
    @NonNull
    private final Repository mRepository;

    /**
     * The current meta map. It starts from the cache result, and awaitMetaMap skips null results
     * before setting it; getMetaMap depends on this.
     */
    @NonNull
    @VisibleForTesting
    public final MutableLiveData<Map<String, String>> mLiveMetaMap;

    /**
     * Holds one live feature per key, created lazily by newLiveFeature through computeIfAbsent, so
     * repeated lookups of a key reuse the same LiveData.
     */
    @NonNull
    @VisibleForTesting
    public final ConcurrentMap<String, LiveData<Feature>> mFeatureMap;

    /**
     * True while a request started by awaitMetaMap has not answered. It is touched only from
     * main-thread methods.
     */
    private boolean mAwaiting;

    @AnyThread
    public DynamicFeatureStore(@NonNull YggdrasilContext context) {
        mContext = context;
        mRepository = new Repository(context);
        mLiveMetaMap = new MutableLiveData<>(cacheMetaMap());
        mFeatureMap = ForwardingMap.of(new ConcurrentHashMap<>());
        // Posted to the main thread because awaitMetaMap observes LiveData, which must be done
        // there.
        Yggdrasil.runOnMainThread(this::awaitMetaMap);
    }

    @MainThread
    @VisibleForTesting
    public void awaitMetaMap() {
        // Collapses repeated calls, such as one from every getLive, into a single outstanding
        // request.
        if (mAwaiting) {
            return;
        }
        mAwaiting = true;
        Yggdrasil.logger().d(TAG, "Await a new MetaMap.");
        LiveData<Map<String, String>> metaMapLive = newAwaitingLiveMetaMap();
        DisposableLifecycleOwner owner = DisposableLifecycleOwner.newInstance();
        metaMapLive.observe(owner, owner.composite((Map<String, String> it) -> {
            // Cleared on any answer, including the null sent for a failed request, so the next
            // getLive can start a retry.
            mAwaiting = false;
            Yggdrasil.logger().d(TAG, "Receive metaMap result: " + it);
            if (it == null) {
                return;
            }
            // Skipping an equal map avoids waking every per-key mediator for no change.
            if (getMetaMap().equals(it)) {
                Yggdrasil.logger().d(TAG, "MetaMap is same as before.");
                return;
            }
            mLiveMetaMap.setValue(it);
        }));
    }

    @NonNull
    @VisibleForTesting
    public Map<String, String> cacheMetaMap() {
        // Reads the stored response for the same request that newRequest builds. Any failure while
        // reading or parsing is logged and treated as no cache.
        try {
            FeatureMapAccession request = newRequest();
            CacheRequest cacheRequest = mRepository.getCacheStore().get(request.asRequest());
            if (cacheRequest != null) {
                HttpRequest.Result result = cacheRequest.getResult();
                if (result != null && result.isSuccess()) {
                    return request.parseResult(result).getMetaMap();
                }
            }
        } catch (Exception e) {
            Yggdrasil.logger().w(TAG, e);
        }
        // With an empty map, every feature starts as Variant.of(null) until a network result
        // arrives.
        return Collections.emptyMap();
    }

    @AnyThread
    @NonNull
    @Override
    public Feature get(@NonNull String key) {
        // getLive also triggers a meta map refresh as a side effect.
        LiveData<Feature> featureLive = getLive(key);
        try {
            Feature feature = featureLive.getValue();
            // A live feature with no value yet falls back to an absent variant instead of null.
            return feature == null
                    ? Feature.of(key, Variant.absent())
                    : feature;
        } finally {
            // After the value is returned, an observer that only logs this key's updates is
            // attached on the main thread.
            DisposableLifecycleOwner owner = DisposableLifecycleOwner.newInstance();
            Yggdrasil.runOnMainThread(() -> featureLive.observe(owner, owner.composite(
                    (Feature feature) -> {
                        Yggdrasil.logger().d(TAG, "Live Feature update: " + feature);
                    }))
            );
        }
    }

    @AnyThread
    @NonNull
    @Override
    public LiveData<Feature> getLive(@NonNull String key) {
        try {
            // The try/finally runs the refresh after the lookup, whether or not the lookup throws.
            return mFeatureMap.computeIfAbsent(key, this::newLiveFeature);
        } finally {
            Yggdrasil.runOnMainThread(this::awaitMetaMap);
        }
    }

    @NonNull
    @VisibleForTesting
    public Map<String, String> getMetaMap() {
        Map<String, String> metaMap = mLiveMetaMap.getValue();
        // requireNonNull turns a missing map into an immediate exception here, instead of a later
        // NullPointerException in map.get.
        return Objects.requireNonNull(metaMap);
    }

    @MainThread
    @NonNull
    @VisibleForTesting
    public LiveData<Map<String, String>> newAwaitingLiveMetaMap() {
        MutableLiveData<Map<String, String>> metaMapLive =
                new MutableLiveData<>();
        FeatureMapAccession request = newRequest();
        Yggdrasil.logger().d(TAG, "Await result witch request=" + request);
        // LiveData.setValue is main-thread only, so both callbacks below must be delivered on the
        // main thread.
        request.awaitResult(new Callback<FeatureMapAccession.Result>() {

            @Override
            public void onException(@NonNull Exception exception) {
                Yggdrasil.logger().w(TAG, exception);
                // Null signals failure to awaitMetaMap, which clears its flag and keeps the old
                // map.
                metaMapLive.setValue(null);
            }

            @Override
            public void onResult(@NonNull FeatureMapAccession.Result result) {
                Yggdrasil.logger().d(TAG, "Receive result: " + result);
                metaMapLive.setValue(result.getMetaMap());
            }

        });
        return metaMapLive;
    }

    @AnyThread
    @NonNull
    @VisibleForTesting
    public LiveData<Feature> newLiveFeature(@NonNull String key) {
        // The initial value comes from the current map, so a caller gets a feature even before the
        // source below is attached on the main thread.
        Feature feature = Feature.of(key, Variant.of(getMetaMap().get(key)));
        CompatMediatorLiveData<Feature> data = new CompatMediatorLiveData<>(feature);
        // addSource must run on the main thread. The mediator then recomputes this key's feature
        // each time the meta map is set.
        Yggdrasil.runOnMainThread(() -> data.addSource(mLiveMetaMap, map -> {
            Feature metaFeature = Feature.of(key, Variant.of(map.get(key)));
            // Unchanged variants are dropped: a map update that touches only other keys leaves
            // this LiveData silent.
            if (metaFeature.equals(data.getValue())) {
                return;
            }
            data.postValue(metaFeature);
        }));
        return data;
    }

    @NonNull
    @VisibleForTesting
    public FeatureMapAccession newRequest() {
        YggdrasilContext context = mContext;
        // Built from the context's app key, version and user id, plus the network operator read
        // from the application. cacheMetaMap and newAwaitingLiveMetaMap both use it.
        return mRepository.requestOfFeaturesAccession()
                .appKey(context.getAppKey())
                .appVersion(context.getVersion())
                .userId(context.getUserId())
                .networkOperator(NetworkOperator.parseFrom(context.getApplication()));
    }

}
