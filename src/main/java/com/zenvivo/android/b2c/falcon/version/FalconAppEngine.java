/*
 * Facade over one FalconAppLoadManager that the constructor creates and destroy releases. The
 * builder is only held until init(context) hands it to the manager together with the context, so
 * init belongs before any load or update check. Every method checks the manager for null first.
 * After destroy, calls do nothing or fall back to null, an empty list, false, or an INIT_ERROR
 * reported through the load callback.
 */
package com.zenvivo.android.b2c.falcon.version;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.falcon.util.LocalFalconLogger;
import com.zenvivo.android.b2c.falcon.version.bean.ErrorCode;
import com.zenvivo.android.b2c.falcon.version.bean.FalconAPP;
import com.zenvivo.android.b2c.falcon.version.callback.CallBack;
import com.zenvivo.android.b2c.falcon.version.callback.IFalconAppLoadCallback;
import com.zenvivo.android.b2c.falcon.version.common.FalconVersionError;
import com.zenvivo.android.b2c.falcon.version.interceptor.FalconWebViewRequestInterceptor;
import com.zenvivo.android.b2c.falcon.version.manager.FalconAppLoadManager;
import com.zenvivo.android.b2c.falcon.version.manager.FalconSecurityManager;

import java.util.Collections;
import java.util.List;

public class FalconAppEngine {

    private FalconAppLoadManager mFalconAppLoadManager;
    /**
     * Settings captured at construction; only init reads them.
     */
    private FalconAppEngineBuilder mBuilder;

    public FalconAppEngine(FalconAppEngineBuilder builder) {
        mBuilder = builder;
        mFalconAppLoadManager = new FalconAppLoadManager();
    }

    /**
     * 主动检查更新
     */
    public void checkUpdate() {
        // Silently skipped once destroy has run; no callback reports the skip.
        if (mFalconAppLoadManager != null) {
            // 更新所有biz
            mFalconAppLoadManager.checkUpdate("|biz_name_all|");
        }
    }

    public void destroy() {
        if (mFalconAppLoadManager != null) {
            mFalconAppLoadManager.destroy();
            // Clearing the reference makes every other method fall back instead of reaching a
            // destroyed manager, and a second destroy does nothing.
            mFalconAppLoadManager = null;
        }
    }

    /**
     * 异步获取FalconApp
     *
     * @param falconName 包名
     * @param context    上下文
     * @param callBack   加载结果回调
     */
    public void getAsyncFalconApp(@NonNull String falconName, Context context, IFalconAppLoadCallback callBack) {
        if (mFalconAppLoadManager == null) {
            // After destroy the load fails through the same callback a real load uses, tagged
            // "remote" with the INIT_ERROR code and message, so callBack must not be null here.
            ErrorCode errorFalconApiInfo = FalconVersionError.INIT_ERROR;
            callBack.loadFalconPackageError(falconName, "remote", errorFalconApiInfo.getCode(), errorFalconApiInfo.getMessage());
        } else {
            mFalconAppLoadManager.getAsyncFalconApp(falconName, context, callBack);
        }
    }

    /**
     * 获得当前webapp信息
     *
     * @param namespace 小应用名字空间
     */
    public FalconAPP getCacheFalconInfo(String namespace) {
        if (mFalconAppLoadManager == null) {
            return null;
        }
        return mFalconAppLoadManager.getCacheFalconApp(namespace);
    }

    /**
     * 获得当前缓存falcon小应用列表
     */
    public List<FalconAPP> getCacheFalconList() {
        if (mFalconAppLoadManager == null) {
            return Collections.emptyList();
        }
        return mFalconAppLoadManager.getLoadedFalconApp();
    }

    /**
     * 获取falcon版本号
     */

    public String getFalconAppVersion(String falconName) {
        if (mFalconAppLoadManager == null) {
            return null;
        }
        // Any exception from the manager is printed and turned into null, so a null result can
        // also mean a failed lookup.
        try {
            return mFalconAppLoadManager.getFalconAppVersion(falconName);
        } catch (Exception e) {
            LocalFalconLogger.printStackTrace(e);
        }
        return null;
    }


    /**
     * 同步获取所有bizname和对应版本号，异步返回
     */
    public void getSyncAllBizVersionInfo(CallBack<String> callBack) {
        // With no manager the callback is never invoked, so a caller waiting on it gets no answer.
        if (mFalconAppLoadManager != null) {
            mFalconAppLoadManager.getSyncAllBizVersionInfo(callBack);
        }
    }

    public FalconWebViewRequestInterceptor getWebViewRequestInterceptor() {
        if (mFalconAppLoadManager == null) {
            return null;
        }
        FalconSecurityManager securityManager = mFalconAppLoadManager.getSecurityManager();
        // Either the manager or its security manager can be absent, and both cases yield null.
        return securityManager == null ? null : securityManager.getWebViewRequestInterceptor();
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        if (mFalconAppLoadManager != null) {
            mFalconAppLoadManager.init(context, mBuilder);
        }
    }

    /**
     * 获取Falcon是否可用
     */
    public boolean isFalconAppCanUse(String falconName) {
        // Both boolean checks answer false when the manager is gone rather than throwing.
        return mFalconAppLoadManager == null ? false : mFalconAppLoadManager.isFalconAppCanUse(falconName);
    }

    /**
     * 判断falcon资源是否解密
     *
     * @param falconName falconName
     */
    public boolean isFalconAppDecrypt(String falconName) {
        return mFalconAppLoadManager != null && mFalconAppLoadManager.getFalconAppDecrypt(falconName);
    }

    public FalconAppLoadManager provideFalconAppLoadManager() {
        return mFalconAppLoadManager;
    }

    /**
     * Ignored without notice after destroy.
     */
    public void updateBizFileByJson(String json) {
        if (mFalconAppLoadManager != null) {
            mFalconAppLoadManager.updateLocalZipBizFileByJson(json);
        }
    }
}
