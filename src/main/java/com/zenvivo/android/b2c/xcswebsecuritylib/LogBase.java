/*
 * Gates debug logging on THSWebSecurity's global switch and writes Logcat debug lines under a tag
 * that subclasses can override.
 */
package com.zenvivo.android.b2c.xcswebsecuritylib;

import android.util.Log;

public class LogBase {
    /**
     * 打印调试log
     *
     * @param text
     */
    public void showLog(String text) {
        if (!THSWebSecurity.getIsLogOpen()) {
            return;
        }
        Log.d(getLogTag(), text);
    }

    /**
     * 获得log标签
     *
     * @return
     */
    public String getLogTag() {
        return LogTags.TAG;
    }
}
