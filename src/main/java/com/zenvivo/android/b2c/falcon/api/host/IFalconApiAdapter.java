/*
 * Adds a menu-item click hook to IApiAdapter; the item id and data may be null, and results go
 * through the callback.
 */
package com.zenvivo.android.b2c.falcon.api.host;

import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;

public interface IFalconApiAdapter extends IApiAdapter {
    void onClickMenuItem(FalconContext context, @Nullable String itemId, @Nullable Object itemData, FalconCallback callback);
}
