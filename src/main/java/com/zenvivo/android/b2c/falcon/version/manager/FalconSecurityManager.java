/*
 * Owns the decryption config, the AES service and a lazily created request interceptor for one
 * engine, and logs the errors reported to it. init must run before getWebViewRequestInterceptor or
 * initAesKey. The interceptor captures whatever config and service exist when it is first created,
 * and initAesKey dereferences the service. destroy clears the config and service but keeps an
 * existing interceptor, which still holds its own references.
 */
package com.zenvivo.android.b2c.falcon.version.manager;

import android.content.Context;

import com.zenvivo.android.b2c.falcon.util.FalconLog;
import com.zenvivo.android.b2c.falcon.version.FalconAppEngineBuilder;
import com.zenvivo.android.b2c.falcon.version.interceptor.FalconDecryptConfig;
import com.zenvivo.android.b2c.falcon.version.interceptor.FalconWebViewRequestInterceptor;
import com.zenvivo.android.b2c.falcon.version.logger.ErrorExportListener;

public class FalconSecurityManager implements ErrorExportListener {
    private FalconWebViewRequestInterceptor mWebViewRequestInterceptor;
    private FalconDecryptConfig mDecryptConfig;
    private FalconSecurityService mSecurityService;

    public void destroy() {
        mDecryptConfig = null;
        mSecurityService = null;
    }

    public FalconWebViewRequestInterceptor getWebViewRequestInterceptor() {
        // Created once. Later init calls do not replace the config and service this instance
        // already holds.
        if (mWebViewRequestInterceptor == null) {
            mWebViewRequestInterceptor = new FalconWebViewRequestInterceptor(mDecryptConfig,
                    mSecurityService, this);
        }
        return mWebViewRequestInterceptor;
    }

    public void init(Context context, FalconAppEngineBuilder configBuilder) {
        // The service reports key errors back to this object's notifyError, which only logs them.
        mSecurityService = new FalconSecurityService(configBuilder.getSeed2(), this);
        mDecryptConfig = new FalconDecryptConfig(configBuilder.getEncryptTypeList(),
                configBuilder.isEncryptResourceEnabled());
    }

    public void initAesKey(String value) {
        mSecurityService.initAesKey(value);
    }

    @Override
    public void notifyError(int code, String message) {
        FalconLog.FALCON_MAIN().e("FalconOfflinePackage", "onNativeWebError,code={},message={}", code, message);
    }
}
