/*
 * An abstract source of Feature values by key, offered both as a current value and as LiveData.
 * The static factories resolve the FeatureStoreOwner for the current Yggdrasil context. They
 * return one of its three layered stores: application over context over dynamic.
 */
package com.zenvivo.android.b2c.yggdrasil.store;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zenvivo.android.b2c.yggdrasil.Yggdrasil;
import com.zenvivo.android.b2c.yggdrasil.feature.Feature;

public abstract class FeatureStore {

    @AnyThread
    @NonNull
    public static FeatureStore ofDynamic() {
        return FeatureStoreOwner.of(Yggdrasil.getContext())
                .getDynamicFeatureStore();
    }

    @AnyThread
    @NonNull
    public static FeatureStore ofContext() {
        return FeatureStoreOwner.of(Yggdrasil.getContext())
                .getContextFeatureStore();
    }

    @AnyThread
    @NonNull
    public static FeatureStore ofApplication() {
        return FeatureStoreOwner.of(Yggdrasil.getContext())
                .getApplicationFeatureStore();
    }

    @AnyThread
    @NonNull
    public abstract Feature get(@NonNull String feature);

    @AnyThread
    @NonNull
    public abstract LiveData<Feature> getLive(@NonNull String feature);

}
