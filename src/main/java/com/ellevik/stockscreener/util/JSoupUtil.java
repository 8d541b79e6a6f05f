/*
 * Builds the query URL for the screener endpoint from a type, a price and a volume, and logs the
 * URL before returning it.
 */
package com.ellevik.stockscreener.util;

import unnamed.AppLog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class JSoupUtil {

    /**
     * SOURCE retention means the marker exists only for compile-time checks on the type parameter.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchType {
    }

    /**
     * 拼接筛选接口的 URL
     *
     * @param type 搜索类型
     * @param price 价格
     * @param volume 成交量
     * @return URL 路径
     */
    public static String buildUrl(@SearchType String type, double price, int volume) {

        StringBuilder builder = new StringBuilder("http://api.screener.example:8011/pennyStock");

        builder.append("?");
        builder.append("type=");
        // Appended as given with no URL encoding. The price uses Double.toString, so 5 becomes
        // "5.0".
        builder.append(type);
        builder.append("&price=");
        builder.append(price);
        builder.append("&volume=");
        builder.append(volume);

        AppLog.d("JSoupUtil", "url: " + builder.toString());
        return builder.toString();
    }
}
