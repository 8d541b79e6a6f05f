/*
 * Delegates both lookups to a parent store that setParent can swap later. Subclasses override the
 * lookups to add behaviour on top.
 */
package com.zenvivo.android.b2c.yggdrasil.store;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.zenvivo.android.b2c.yggdrasil.feature.Feature;

abstract class FeatureStoreWrapper extends FeatureStore {

    /**
     * Public and non-final because FeatureStoreOwner re-points the shared application store at
     * each new context store.
     */
    @NonNull
    public FeatureStore mParent;

    public FeatureStoreWrapper(@NonNull FeatureStore parent) {
        mParent = parent;
    }

    @AnyThread
    @NonNull
    @Override
    public Feature get(@NonNull String feature) {
        return mParent.get(feature);
    }

    @AnyThread
    @NonNull
    @Override
    public LiveData<Feature> getLive(@NonNull String feature) {
        return mParent.getLive(feature);
    }

    public void setParent(@NonNull FeatureStore parent) {
        mParent = parent;
    }

}
