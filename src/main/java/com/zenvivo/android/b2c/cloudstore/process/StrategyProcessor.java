/*
 * Forwards download and upload calls to the strategy the caller passes, adding only a null check.
 * With a null strategy nothing runs and the callback is never invoked. Exceptions thrown by the
 * strategy propagate unchanged.
 */
package com.zenvivo.android.b2c.cloudstore.process;

import com.zenvivo.android.b2c.cloudstore.service.CloudStoreCallback;
import com.zenvivo.android.b2c.cloudstore.service.HxCloudStoreContext;
import com.zenvivo.android.b2c.cloudstore.service.ICloudStoreStrategy;
import com.zenvivo.android.b2c.cloudstore.service.RequestParams;

public class StrategyProcessor {
    public void doDownload(HxCloudStoreContext context, ICloudStoreStrategy strategy, RequestParams params, CloudStoreCallback callback) throws Exception {
        if (strategy != null) {
            strategy.doDownload(context, params, callback);
        }
    }

    public void doUpload(HxCloudStoreContext context, ICloudStoreStrategy strategy, RequestParams params, CloudStoreCallback callback) throws Exception {
        if (strategy != null) {
            strategy.doUpload(context, params, callback);
        }
    }
}
