/*
 * Receives per-app load outcomes: implementers must handle failure (biz name, code, message),
 * success (the loaded FalconAPP) and removal by biz name, while completion of every app has a
 * default body.
 */
package com.zenvivo.android.b2c.falcon.version.callback;

import com.zenvivo.android.b2c.falcon.util.LocalFalconLogger;
import com.zenvivo.android.b2c.falcon.version.bean.FalconAPP;
import com.zenvivo.android.b2c.falcon.version.common.FalconVersionConstants;

public interface ILoadFalconAppListener {

    /**
     * 所有小程序加载完成
     */
    default void onAllFalconAppComplete() {
        // Only logs under the shared tag, so implementers that don't care about overall completion
        // need not override it.
        LocalFalconLogger.d(FalconVersionConstants.TAG, "onAllFalconAppComplete");
    }

    /**
     * 载入加载状态
     *
     * @param operation 状态描述
     */
    void onFalconAppLoadFail(String bizName, String operation, int code, String msg);

    /**
     * 加载成功回调
     *
     * @param operation 状态描述
     */
    void onFalconAppLoadSuccess(FalconAPP app, String operation);

    /**
     * 小程序删除
     */
    void onFalconAppRemove(String bizName);
}
