/*
 * Turns one cached HXRequest into the multi-line text shown in the viewer's detail dialog. The
 * request and response bodies are pretty-printed with a two-space indent when they parse as JSON
 * objects. An api name of "push" yields a short pushed-data report with the response time, headers
 * and body. Any other name yields the request fields, the response fields and the cost time in ms.
 */
package com.zenvivo.android.b2c.gms.fragment;

import com.zenvivo.android.b2c.gms.monitor.GmsMonitorHelper;
import com.zenvivo.android.b2c.gms.request.HXRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class GmsLogCacheUtils {

    /**
     * 转换缓存的数据为详细的日志信息
     */
    public static String convertToDetailLog(HXRequest logItem) {
        String reqBody = logItem.getRequestBodyStr();
        String rspBody = logItem.getResponseBody();
        // Each body is formatted on its own: a body that is not a JSON object is left unformatted.
        try {
            // On a parse failure the stack trace is printed and reqBody keeps the raw string; a
            // JSON array body is not an object, so it stays raw too.
            reqBody = new JSONObject(reqBody).toString(2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            rspBody = new JSONObject(rspBody).toString(2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String apiName = GmsMonitorHelper.formatInvalidText(logItem.getApiName());
        // The check uses the name after formatInvalidText, so the branch depends on what that
        // helper returns for the raw name.
        if ("push".equals(apiName)) {
            return "订阅推送数据\n" +
                    "推送时间：" + logItem.getRspFormatTime() +
                    "\n响应头：" + logItem.getResponseHeaderStr() +
                    "\n响应体：" + rspBody;
        } else {
            return "请求数据\n" +
                    "发送时间：" + logItem.getSendFormatTime() +
                    "\ncontextId：" + logItem.getContextId() +
                    "\napiName：" + GmsMonitorHelper.formatInvalidText(logItem.getApiName()) +
                    "\nsessionId：" + GmsMonitorHelper.formatInvalidText(logItem.getSessionId()) +
                    "\nserviceType：" + logItem.getServiceType() +
                    "\nttl：" + logItem.getTtl() +
                    "\n请求头：" + logItem.getHeaderExt() +
                    "\n请求体：" + reqBody +

                    "\n\n\n响应数据" +
                    "\n发送时间：" + logItem.getRspFormatTime() +
                    "\n响应头：" + logItem.getResponseHeaderStr() +
                    "\n响应体：" + rspBody +

                    "\n\n\n耗时：" + logItem.getCostTime() + "ms\n";
        }
    }

    /**
     * Private constructor: the class only holds static helpers.
     */
    private GmsLogCacheUtils() {
    }
}
