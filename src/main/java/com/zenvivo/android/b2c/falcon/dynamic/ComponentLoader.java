/*
 * Exposes loadScripts under the component name "DynamicComponentLoader". A null or empty script
 * list is answered at once with an invalid-request error. Otherwise each call builds its own
 * JSFilesLoader and starts it with loadAll, which delivers the combined result through the
 * callback. With a null callback the caller gets no answer in either branch.
 */
package com.zenvivo.android.b2c.falcon.dynamic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.falcon.FalconContext;
import com.zenvivo.android.b2c.falcon.annotation.FalconApi;
import com.zenvivo.android.b2c.falcon.annotation.FalconComponent;
import com.zenvivo.android.b2c.falcon.api.CallBackModel;
import com.zenvivo.android.b2c.falcon.api.ErrorInfo;
import com.zenvivo.android.b2c.falcon.api.FalconCallback;
import com.zenvivo.android.b2c.falcon.api.fl.IFalconComponent;

@FalconComponent("DynamicComponentLoader")
public class ComponentLoader implements IFalconComponent {

    @FalconApi
    public void loadScripts(@NonNull final FalconContext falconContext, @Nullable final String[] scripts, final int timeout, @Nullable final FalconCallback callback) {
        if (scripts == null || scripts.length == 0) {
            if (callback != null) {
                callback.call(new CallBackModel(ErrorInfo.JSAPI_INVALID_REQUEST_DATA));
            }
        } else {
            // A fresh loader per call keeps the results and timeouts of separate requests apart.
            JSFilesLoader jsFilesLoader = new JSFilesLoader(scripts, falconContext, callback, timeout);
            jsFilesLoader.loadAll();
        }
    }
}
