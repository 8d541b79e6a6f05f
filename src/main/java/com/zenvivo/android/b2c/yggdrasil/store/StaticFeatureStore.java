/*
 * Freezes each feature at the first value it sees from the parent chain: the per-key map caches a
 * LiveData that does not change afterwards. get snapshots the parent's current value into a
 * present LiveData. getLive wraps the parent's live feature in SourceData, which takes only its
 * first emission. Both use mMap, so whichever of get or getLive touches a key first decides what
 * later calls see.
 */
package com.zenvivo.android.b2c.yggdrasil.store;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.zenvivo.android.b2c.lifecycle.LiveObjects;
import com.zenvivo.android.b2c.util.ConcurrentMap;
import com.zenvivo.android.b2c.util.ForwardingMap;
import com.zenvivo.android.b2c.yggdrasil.feature.Feature;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

abstract class StaticFeatureStore extends FeatureStoreWrapper {

    /**
     * Shared by get and getLive. If getLive creates a key's entry first, get reads that
     * SourceData, whose value stays null until it has been observed.
     */
    @NonNull
    private final ConcurrentMap<String, LiveData<Feature>> mMap = ForwardingMap.of(new ConcurrentHashMap<>());

    public StaticFeatureStore(@NonNull FeatureStore parent) {
        super(parent);
    }

    @AnyThread
    @NonNull
    private LiveData<Feature> getLiveFeatureInternal(@Nullable String feature) {
        Objects.requireNonNull(feature);
        // Wraps the parent's value at this moment, so later parent changes are never seen through
        // get.
        return LiveObjects.presentOf(super.get(feature));
    }

    @AnyThread
    @NonNull
    @Override
    public Feature get(@NonNull String feature) {
        // The parent's value at first lookup is kept for the life of this store. A live feature that
        // has not received its value yet defers to the parent.
        LiveData<Feature> live = mMap.computeIfAbsent(feature, this::getLiveFeatureInternal);
        Feature value = live.getValue();
        if (value == null) {
            value = super.get(feature);
        }
        // Guards against a parent returning null, which FeatureStore's @NonNull contract forbids.
        Objects.requireNonNull(value);
        return value;
    }

    @AnyThread
    @NonNull
    @Override
    public LiveData<Feature> getLive(@NonNull String feature) {
        // SourceData subscribes to the parent's live feature only once it has an active observer.
        return mMap.computeIfAbsent(feature, it -> new SourceData<>(super.getLive(feature)));
    }

    @VisibleForTesting
    public static final class SourceData<T> extends LiveData<T> {

        @Nullable
        private Observer<T> mObserver;
        /**
         * Set to null after the first emission, so later activations do nothing and the value
         * stays fixed.
         */
        @Nullable
        private LiveData<T> mSource;

        public SourceData(@NonNull LiveData<T> source) {
            mSource = Objects.requireNonNull(source);
        }

        @Override
        public void onActive() {
            super.onActive();
            if (mSource != null) {
                // Takes the first value of the source, then detaches from it.
                mObserver = value -> {
                    LiveData<T> source = mSource;
                    Objects.requireNonNull(source);
                    Observer<T> observer = mObserver;
                    Objects.requireNonNull(observer);
                    source.removeObserver(observer);
                    mSource = null;
                    setValue(value);
                };
                // observeForever delivers a value the source already holds right away, so a source
                // that already has a value resolves immediately.
                mSource.observeForever(mObserver);
            }
        }

        @Override
        public void onInactive() {
            super.onInactive();
            if (mSource != null && mObserver != null) {
                // If deactivated before any emission, the subscription is dropped but mSource is
                // kept. The next onActive then subscribes again with a fresh observer.
                mSource.removeObserver(mObserver);
            }
        }

    }

}
