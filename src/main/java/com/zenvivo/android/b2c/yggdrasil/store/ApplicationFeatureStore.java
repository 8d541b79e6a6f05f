/*
 * A static feature store that also holds the Application it was built with. Lookups are cached per
 * key by StaticFeatureStore, then go to whichever parent is currently set.
 */
package com.zenvivo.android.b2c.yggdrasil.store;

import android.app.Application;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

final class ApplicationFeatureStore extends StaticFeatureStore {

    @NonNull
    private final Application mApplication;

    @AnyThread
    public ApplicationFeatureStore(@NonNull Application application, @NonNull FeatureStore parent) {
        super(parent);
        mApplication = application;
    }

    @NonNull
    public Application getApplication() {
        return mApplication;
    }

}
