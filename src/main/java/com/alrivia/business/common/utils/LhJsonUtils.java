/*
 * Static helpers that build and convert JSON for exchanges with an H5 page. They parse response
 * text into org.json objects, serialize objects with Gson, try an XML-to-JSON conversion, double
 * URL-encode text, and wrap a payload together with errorCode and errorMsg. The only shared state
 * is the constant key used for the payload. Parse and encoding failures are logged through
 * LogUtil2 instead of thrown, so callers get a fallback or partly filled value rather than an
 * exception.
 */
package com.alrivia.business.common.utils;

import android.text.TextUtils;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogUtil2;
import unnamed.XmlJsonConverter;

/**
 * json帮助类
 */
@SuppressWarnings("unused")
public final class LhJsonUtils {
    private static final String DATA = "data";

    private LhJsonUtils() {
        //utils类无需实例化
    }

    /**
     * 把requestId加入到content
     *
     * @param content         json串
     * @param requestIdFromH5 requestId请求码
     * @return 加工后对json串
     */
    public static JSONObject addRequestIdToContent(JSONObject content, String requestIdFromH5) {
        // A null content gives back null, not a new object, so callers must still handle null.
        if (content == null) {
            return null;
        }
        try {
            // The passed object is changed in place and also returned; an existing requestId is
            // replaced. If put fails, the exception is only logged and the object comes back
            // unchanged.
            content.put("requestId", requestIdFromH5);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        return content;
    }

    public static JSONObject getH5ResponseJsonObj(String data,
                                                  int errorCode, String errorMsg) {
        // Passing true means the data field holds the double URL-encoded string, not a nested JSON
        // object.
        return getH5ResponseJsonObj(data, errorCode, errorMsg, true);
    }

    /**
     * 获取content串转化为的默认的json对象
     *
     * @param responseContent json串
     * @return json对象
     */
    public static JSONObject getResponseJsonObj(String responseContent) {
        // Starting from an empty object means null, empty or unparseable text all yield {} rather
        // than null.
        JSONObject jsonObject = new JSONObject();
        if (!TextUtils.isEmpty(responseContent)) {
            try {
                jsonObject = new JSONObject(responseContent);
            } catch (JSONException e) {
                LogUtil2.printStackTrace(e);
            }
        }
        LogUtil2.debug("getResponseJsonObj", "content->" + responseContent);
        return jsonObject;
    }

    /**
     * 将对象转换为json格式串
     *
     * @param content    对象
     * @param namePolicy 表示使用原类属性的定义命名规范，还是使用变大写的对应json中的每一个字段的定义
     * @return json串
     */
    public static String toJsonString(Object content, int namePolicy) {
        String jsonStr = "";
        // Only 1 and 2 are recognized; any other value returns the empty string. With 2, a field
        // named userName is written as UserName.
        if (namePolicy == 1) {
            //默认namePolicy
            jsonStr = new Gson().toJson(content);
        } else if (namePolicy == 2) {
            Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
            jsonStr = gson.toJson(content);
        }
        return jsonStr;
    }

    /**
     * 尝试把xml串转为json，转换结果为空时返回原串
     *
     * @param xmlOriginContent 原生xml
     * @return json串
     */
    public static String tryConvertXmlToJson(String xmlOriginContent) {
        // Null and empty input both return "" before the converter is built.
        if (TextUtils.isEmpty(xmlOriginContent)) {
            return "";
        }
        String content = xmlOriginContent;
        XmlJsonConverter xmlToJSON = new XmlJsonConverter.Builder(content).build();
        //转换结果不为空时返回转换后的串
        if (xmlToJSON.getJson() != null && xmlToJSON.getJson().length() > 0) {
            LogUtil2.debug("ConvertXmlToJson", "return xmltoString" + xmlToJSON.getJson().length());
            // What is returned is the converter's toString(), not the getJson() value checked
            // above; if that check fails, the original XML text is returned unchanged.
            content = xmlToJSON.toString();
        }
        return content;
    }

    /**
     * url编码
     *
     * @param content 原串
     * @return 编码成url的串
     */
    public static String urlEncode(String content) {
        try {
            // URLEncoder writes spaces as "+", so each pass turns them into %20. The second pass
            // encodes the % signs again: "a b&" becomes "a+b%26", then "a%20b%26", then
            // "a%2520b%2526".
            String tempString = URLEncoder.encode(content, "utf-8");
            tempString = tempString.replaceAll("[+]", "%20");
            tempString = URLEncoder.encode(tempString, "utf-8");
            content = tempString.replaceAll("[+]", "%20");
        } catch (UnsupportedEncodingException e) {
            LogUtil2.printStackTrace(e);
            // On an encoding failure the result is "", not the original text.
            return "";
        }
        return content;
    }

    /**
     * 获得返回给h5的Json对象
     *
     * @param bytes            数据内容
     * @param urlEncodeContent 是否对数据做url编码
     * @return json对象
     */
    public static JSONObject getH5ResponseJsonObj(String bytes, int errorCode, String errorMsg,
                                                  boolean urlEncodeContent) {
        JSONObject json = new JSONObject();
        // A null payload is treated as the empty string.
        String content = bytes == null ? "" : bytes;
        // errorMsg and errorCode are put before data, so a failure on data still leaves both. A
        // null errorMsg leaves its key out, because put with a null value removes the mapping.
        try {
            //创建Json对象
            json.put("errorMsg", errorMsg);
            json.put("errorCode", errorCode);
            if (urlEncodeContent) {
                json.put(DATA, urlEncode(content));
            } else {
                // Without URL encoding, content must be JSON object text. An empty or non-object
                // string throws here, and the result then has no data key.
                json.put(DATA, new JSONObject(content));
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
        return json;
    }
}
