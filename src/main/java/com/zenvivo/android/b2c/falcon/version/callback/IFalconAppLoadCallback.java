package com.zenvivo.android.b2c.falcon.version.callback;

import com.zenvivo.android.b2c.falcon.version.bean.FalconAPP;

/**
 * Only loadFalconPackageFinish and loadFalconPackageError must be implemented. The status and
 * progress callbacks default to doing nothing.
 */
public interface IFalconAppLoadCallback {

    /**
     * 加载Falcon状态
     *
     * @param state     状态
     * @param operation 状态描述
     */
    default void loadFalconStatus(String biz_name, int state, String operation) {
    }

    /**
     * 获取Falcon下载进度
     *
     * @param name     业务线名
     * @param progress 进度
     */
    default void loadFalconProgress(String name, int progress) {
    }

    /**
     * @param operation 操作描述
     */
    void loadFalconPackageFinish(FalconAPP falconApp, String operation);

    /**
     * @param operation 状态描述
     */
    void loadFalconPackageError(String biz_name, String operation, int code, String msg);


}
