/*
 * Builds a request signature from a set of parameters. The Map and URL-string entry points turn
 * their input into a JSONObject, and the JSON-text entry point parses its text into one; all of
 * them end in createSign(JSONObject). That method adds an app id, a service timestamp and a
 * secret, joins the sorted pairs, hashes the text with MD5 and keeps a reversed slice of the
 * digest. On a JSONException each entry point logs it and returns an empty string instead of
 * throwing. getSignVersionString returns the fixed "ver_=1.0.0" pair.
 */
package com.alrivia.business.webview;

import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AuthInfoProvider;
import unnamed.LogUtil2;
import unnamed.MD5Util;

/**
 * 提供排序签名方法，sign签名
 */
public final class LhSignUtil {
    public final static String KEY_SIGN_VERSION = "ver_";
    public final static String VALUE_SIGN_VERSION = "1.0.0";
    public final static String AND = "&";
    public final static String EQUAL = "=";
    private static final java.lang.String TAG = "LhSignUtil";
    /**
     * Start (inclusive) and end (exclusive) of the digest slice that is kept, so the signature is
     * 16 characters long.
     */
    private static final int MIN_LENGTH = 8;
    private static final int MAX_LENGTH = 24;

    private LhSignUtil() {
    }

    /**
     * 生成每个请求带的URL字段
     *
     * @param paramsMap 请求的参数
     */
    public static String createSign(Map<String, String> paramsMap) {
        // A null map is signed like an empty one, so only appId and timeStamp go into the
        // signature.
        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }
        try {
            JSONObject jsonObject = new JSONObject();
            for (String key : paramsMap.keySet()) {
                jsonObject.put(key, paramsMap.get(key));
            }
            return createSign(jsonObject);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            LogUtil2.error(TAG, "createSign error1:" + e.getMessage());
        }
        return "";
    }

    /**
     * 生成每个请求带的URL字段
     *
     * @param urlString url请求地址
     */
    public static String createSignForUrlParam(String urlString) {

        Map<String, String> paramsMap =
                UrlUtils.getMapByUrlString(urlString);
        return createSign(paramsMap);
    }


    /**
     * 生成每个请求带的URL字段
     *
     * @param paramString 请求的参数字符形式
     */
    public static String createSign(String paramString) {
        try {
            JSONObject jsonObject = new JSONObject(paramString);

            return createSign(jsonObject);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        return "";
    }

    /**
     * 生成每个请求带的URL字段
     *
     * @param paramObject 请求的参数
     */
    public static String createSign(JSONObject paramObject) {
        if (paramObject == null) {
            paramObject = new JSONObject();
        }
        try {
            Map<String, Object> map = new HashMap<>();
            List<String> keyList = new ArrayList<>();
            Iterator<String> iterator = paramObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                map.put(key, paramObject.get(key));
                keyList.add(key);
            }
            // appSecret is put into the map but not into keyList, so it is never written as a
            // key=value pair; it is only appended bare at the end.
            map.put("appId", HexinApplication.getApp().getResources().getString(R.string.sign_app_id));
            map.put("timeStamp", AuthInfoProvider.INSTANCE.getServiceTimeMillis());
            map.put("appSecret", HexinApplication.getApp().getResources().getString(R.string.sign_app_secret));
            // If the caller already sent appId or timeStamp, the map value is replaced and the key
            // sits in the list twice, so that pair is written twice.
            keyList.add("appId");
            keyList.add("timeStamp");

            // The sort uses plain String.compareTo, so it is case-sensitive and goes by character
            // code. For keys b and a the order is a, appId, b, timeStamp, which gives
            // "&a=1&appId=<id>&b=2&timeStamp=<ts>&<secret>".
            keyList.sort((o1, o2) -> o1.compareTo(o2));
            StringBuilder builder = new StringBuilder();

            for (String key : keyList) {
                builder.append(AND).append(key).append(EQUAL).append(map.get(key));
            }

            String resultJson = builder.toString()+AND+map.get("appSecret");

            String originalMD5 = MD5Util.md5(resultJson);
            // Characters 8 through 23 of the digest string are kept and then reversed to form the
            // result.
            String rightMD5 = originalMD5.substring(MIN_LENGTH, MAX_LENGTH);
            return new StringBuilder(rightMD5).reverse().toString();
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            LogUtil2.error(TAG, "createSign error3:" + e.getMessage());
        }
        return "";
    }


    public static String getSignVersionString() {
        return KEY_SIGN_VERSION + EQUAL + VALUE_SIGN_VERSION;
    }

}
