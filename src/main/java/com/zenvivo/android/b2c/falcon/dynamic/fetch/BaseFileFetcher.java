/*
 * Base for loaders that fetch a JS script named by a string and report the result through
 * IJSFetchCallBack. A subclass implements fetch(), which is marked for a worker thread, and passes
 * back the same script string with either an error or the content.
 */
package com.zenvivo.android.b2c.falcon.dynamic.fetch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

/**
 * 文件获取基类
 */
public abstract class BaseFileFetcher {
    @NonNull
    public String script;
    @NonNull
    public IJSFetchCallBack fetchCallBack;

    /**
     * Both fields are public and non-final, so fetch() reads whatever values they hold when it
     * runs.
     */
    public BaseFileFetcher(@NonNull String script, @NonNull IJSFetchCallBack fetchCallBack) {
        this.script = script;
        this.fetchCallBack = fetchCallBack;
    }

    @WorkerThread
    public abstract void fetch();

    public interface IJSFetchCallBack {
        /**
         * 文件获取回调
         *
         * @param script js 文件名
         * @param errMsg 错误信息
         * @param content 成功返回资源内容的js
         */
        void onJSFetched(@NonNull String script,@Nullable String errMsg, @Nullable String content);
    }
}
