package com.zenvivo.android.b2c.yggdrasil.repo;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.zenvivo.android.b2c.yggdrasil.YggdrasilContext;

/**
 * Where the requests of one context go: its base URL, and the shared cache of their results.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class Repository {

    @NonNull
    private final YggdrasilContext mContext;

    public Repository(@NonNull YggdrasilContext context) {
        this.mContext = context;
    }

    @NonNull
    public String getBaseUrl() {
        return mContext.getBaseUrl();
    }

    @NonNull
    public CacheStore getCacheStore() {
        return Repositories.cacheStore(mContext.getApplication());
    }

    /** A new feature-map download against this repository. */
    @NonNull
    public FeatureMapAccession requestOfFeaturesAccession() {
        return new FeatureMapAccession(this);
    }
}
