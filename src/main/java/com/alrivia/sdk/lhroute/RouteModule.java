package com.alrivia.sdk.lhroute;

import androidx.annotation.NonNull;

import com.evtanix.app.event.param.EQGotoParam;

import java.util.Map;

import unnamed.GotoFrameAction;

public abstract class RouteModule {

    /**
     * Reports the end of the async step started in needAsyncAndRetry; retry asks for the route to
     * be run again.
     */
    public interface RetryCallback {
        void onResult(boolean retry);
    }

    /**
     * nativeUrl是不可重复的
     * @return nativeUrl
     */
    public abstract String getNativeUrl();

    /**
     * 进行 pageId name 的映射
     * @return pageId
     */
    public abstract int getPageId();

    /**
     * 由当前module 来控制action的组装
     * @return GotoFrameAction
     */
    public GotoFrameAction getEQAction() {
        // The default action targets getPageId(). Subclasses override this to add flags or fixed
        // params.
        return new GotoFrameAction(1, getPageId());
    }

    /**
     * route 通过getEQParam组装数据
     * @param paramMap 参数
     * @return  data
     */
    public abstract EQGotoParam getEQParam(@NonNull Map<String, String> paramMap) throws RouteIllegalException;

    /**
     * Null keeps this module's own target. A non-null value is the route url to open instead.
     */
    public String redirect(@NonNull Map<String, String> paramMap) {
        return null;
    }

    /**
     * 由module自行处理路由url
     */
    public boolean handleRoute(@NonNull String routeUrl, @NonNull Map<String, String> paramMap) {
        return false;
    }

    public boolean dispatchNativeAction(@NonNull Map<String, String> paramMap) {
        return false;
    }

    /**
     * 需要先做一些自己的逻辑再去getEQParam
     * @param paramMap 参数
     * @param retryCallback callback 用于重试
     * @return true--表示需要先执行自己逻辑. false--默认执行
     */
    public boolean needAsyncAndRetry(Map<String, String> paramMap, RetryCallback retryCallback) {
        return false;
    }
}
