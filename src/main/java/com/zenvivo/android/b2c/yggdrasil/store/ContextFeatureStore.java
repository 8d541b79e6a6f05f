/*
 * A static feature store tied to one YggdrasilContext, which getContext exposes. Feature lookups
 * are cached per key by StaticFeatureStore and otherwise go to the parent given at construction.
 */
package com.zenvivo.android.b2c.yggdrasil.store;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.yggdrasil.YggdrasilContext;

final class ContextFeatureStore extends StaticFeatureStore {

    @NonNull
    private final YggdrasilContext mContext;

    @AnyThread
    public ContextFeatureStore(
            @NonNull YggdrasilContext context,
            @NonNull FeatureStore parent
    ) {
        super(parent);
        mContext = context;
    }

    @NonNull
    public YggdrasilContext getContext() {
        return mContext;
    }

}
