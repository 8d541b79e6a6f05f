package com.zenvivo.android.b2c.falcon.dynamic.fetch;

import androidx.annotation.NonNull;

/**
 * FileFetcher 工厂，获取一个 FileFetcher 对象
 */
public class FileFetcherFactory {

    private FileFetcherFactory() {
    }

    /**
     * js网络前缀
     */
    private static final String HTTP_PREFIX = "http://";
    private static final String HTTPS_PREFIX = "https://";

    /**
     * 本地js前缀
     */
    public static final String NATIVE_PACKAGE_PREFIX = "file://";

    @NonNull
    public static BaseFileFetcher getFileFetcher(@NonNull String script, @NonNull BaseFileFetcher.IJSFetchCallBack callBack) {
        if (script.startsWith(NATIVE_PACKAGE_PREFIX)) {
            return new NativePackageFetcher(script, callBack);
        } else if (script.startsWith(HTTP_PREFIX) || script.startsWith(HTTPS_PREFIX)) {
            return new HttpFetcher(script, callBack);
        } else {
            throw new IllegalArgumentException("UnSupport Script Type:" + script);
        }
    }
}
