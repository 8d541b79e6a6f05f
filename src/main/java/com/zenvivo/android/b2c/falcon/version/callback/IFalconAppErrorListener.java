package com.zenvivo.android.b2c.falcon.version.callback;

/**
 * errorCode values follow FalconVersionError: 1xx for local data, 2xx for network and
 * initialization.
 */
public interface IFalconAppErrorListener {
    /**
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    void onFalconLoadError(int errorCode, String errorMsg);
}
