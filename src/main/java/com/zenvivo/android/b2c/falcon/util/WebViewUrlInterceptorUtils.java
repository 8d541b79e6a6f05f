/*
 * Decides whether a WebView URL is a Falcon package file by checking the host prefix, the package
 * directory marker, and that an app id can be cut from the path after that marker.
 */
package com.zenvivo.android.b2c.falcon.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public final class WebViewUrlInterceptorUtils {

    private WebViewUrlInterceptorUtils() {

    }

    /**
     * falcon文件相关的前缀
     */
    public static final String FALCON_FILE_PREFIX = "https://falcon-host.example";

    /**
     * falcon file本地目录
     */
    public static final String FALCON_FILE_DIR = "falcon_app_" + "pkg/";

    /**
     * @param url 要拦截的url,以及做一些其他匹配规则
     * @return 是否需要拦截
     */
    public static boolean needToIntercept(@NonNull String url) {
        return url.startsWith(FALCON_FILE_PREFIX) &&
                //表示属于falcon的文件下载
                url.contains(FALCON_FILE_DIR) &&
                !TextUtils.isEmpty(getAppIdFromPath(url));
    }

    public static String getAppIdFromPath(@NonNull String url) {
        String appId = null;
        if (url.contains(FALCON_FILE_DIR)) {
            int appIdStartIndex = url.indexOf(FALCON_FILE_DIR) + FALCON_FILE_DIR.length();
            // The substring drops the URL's last character. For .../falcon_app_pkg/abc/index.html
            // it yields abc/index.htm, and the split leaves abc. A URL ending right after the
            // marker gives an empty id, and one without the marker returns null.
            appId = appIdStartIndex < url.length()
                    ? url.substring(appIdStartIndex, url.length() - 1) : "";
            String[] split = appId.split("/");
            if (split.length > 0) {
                appId = split[0];
            }
        }
        return appId;
    }
}
