/*
 * Static entry point: it rejects a null context before handing SDK setup to SdkInitializer,
 * switches logging on or off, and reports a fixed version string.
 */
package com.zenvivo.recognize.library;

import android.content.Context;

import com.zenvivo.recognize.library.util.Logger2;

public final class RecognizeSdk {

    private RecognizeSdk() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * 初始化SDK
     */
    public static final void init(Context context, String appId, String appKey) {
        // Only the context is checked here. An empty appId or appKey is handled later by
        // SdkInitializer, which logs the problem and returns without doing any setup.
        if (context == null) {
            throw new IllegalArgumentException("Context 参数不可以为空");
        }
        SdkInitializer.initSdk(context, appId, appKey);
    }

    /**
     * 打开日志开关
     */
    public static void openLog(boolean isOpenLog) {
        Logger2.setEnabled(isOpenLog);
    }

    public static String getSdkVersion() {
        return "2.7.2";
    }
}
