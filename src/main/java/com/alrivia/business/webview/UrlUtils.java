/*
 * Static helpers for URL query strings. getParamStringFromUrl returns the part after a single
 * question mark, getMapByUrlString splits such a string into key-value pairs, and decodeUrl
 * percent-decodes a value with the given charset. Neither splitter decodes anything.
 */
package com.alrivia.business.webview;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import unnamed.LogUtil2;

/**
 *
 * url相关
 */

public final class UrlUtils {
    /**
     * Escaped because String.split takes a regular expression, in which a bare ? is a quantifier.
     */
    public static final String PARAM_PRE_MARK_STR = "\\?";
    public static final String MARK_AND = "&";
    public static final String MARK_EQUAL = "=";
    public static final String ENC_UTF8 = "utf-8";

    private UrlUtils() {
        // 私有构造
    }


    /**
     * An unknown charset or a malformed escape falls back to returning the key undecoded.
     */
    public static String decodeUrl(String key, String charsetName) {
        try {
            return URLDecoder.decode(key, charsetName);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            LogUtil2.printStackTrace(e);
        }
        return key;
    }

    /**
     * ak=1&pz=1 --> {"ak":"1","pz":"1"}
     */
    public static Map<String, String> getMapByUrlString(String urlParam) {
        if (urlParam == null) {
            urlParam = "";
        }
        String[] keyValueArray = urlParam.split(MARK_AND);
        // Sized from the number of &-separated items, one slot per possible pair.
        Map<String, String> paramsMap = new HashMap<>(keyValueArray.length + 1);
        for (String keyValueItem : keyValueArray) {
            if (TextUtils.isEmpty(keyValueItem)) {
                continue;
            }
            String[] keyValue = keyValueItem.split(MARK_EQUAL);
            // Only items with exactly one = are kept, so a=1=2, a= and a bare a are dropped. A
            // repeated key keeps its last value.
            if (keyValue.length == 2) {
                paramsMap.put(keyValue[0], keyValue[1]);
            }

        }
        return paramsMap;
    }

    public static String getParamStringFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String[] urlSplit = url.split(PARAM_PRE_MARK_STR);
        // No ? or more than one yields an empty string, as do x?a=1?b=2 and x? with nothing after
        // it.
        if (urlSplit.length != 2) {
            return "";
        }

        return urlSplit[1];
    }
}
