/*
 * Exposes the "fl" host component's onClickMenuItem API and forwards each call to the adapter from
 * Falcon's app config.
 */
package com.zenvivo.android.b2c.falcon.api.app.host;

import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.annotation.FalconApi;
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.fl.IAbstractHostFalconComponent;
import com.zenvivo.android.b2c.falcon.api.host.IFalconApiAdapter;
import com.zenvivo.android.b2c.falcon.main.Falcon;

import java.util.Objects;

/**
 * The "fl" component name matches what fl$$Invoker.getName returns.
 */
@FalconComponent("fl")
public class FalconHostComponent implements IAbstractHostFalconComponent {

    @FalconApi
    public static void onClickMenuItem(
            FalconContext context,
            @Nullable String menuItemId,
            @Nullable Object params,
            FalconCallback callback
    ) {
        requireAdapter().onClickMenuItem(context, menuItemId, params, callback);
    }

    private static IFalconApiAdapter requireAdapter() {
        // Throws NullPointerException when the app config has no fl adapter, so the call fails
        // before reaching any adapter.
        return Objects.requireNonNull(Falcon.getAppConfig().getFlAdapter());
    }
}
