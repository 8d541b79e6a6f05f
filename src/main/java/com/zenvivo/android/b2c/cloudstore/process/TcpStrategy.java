/*
 * Implements the same download and upload entry points as the HTTP strategy, but both bodies are
 * empty, so a call sends nothing and never invokes the callback.
 */
package com.zenvivo.android.b2c.cloudstore.process;

import com.zenvivo.android.b2c.cloudstore.service.CloudStoreCallback;
import com.zenvivo.android.b2c.cloudstore.service.HxCloudStoreContext;
import com.zenvivo.android.b2c.cloudstore.service.ICloudStoreStrategy;
import com.zenvivo.android.b2c.cloudstore.service.RequestParams;

public class TcpStrategy implements ICloudStoreStrategy {
    @Override
    public void doDownload(HxCloudStoreContext context, RequestParams params, CloudStoreCallback callback) {

    }

    @Override
    public void doUpload(HxCloudStoreContext context, RequestParams params, CloudStoreCallback callback) {

    }
}
