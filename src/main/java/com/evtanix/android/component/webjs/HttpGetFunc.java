/*
 * Bridges a web page's request for an HTTP call. onEventAction receives a JSON string,
 * parseMessage fills the host and paramsMap fields from it, and doHttp sends an asynchronous
 * request to that host. Outcomes are reported through onActionCallBack as a JSON object built by
 * getResponseJsonObj, holding a string code and a twice URL-encoded content. A missing or
 * unparsable body is reported as code -1, a byte response as 200 with its text, and a failure
 * string such as "statusCode404" as that number.
 */
package com.evtanix.android.component.webjs;

import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.http.HttpResponse;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpCallback3;
import unnamed.HttpHookFactory;
import unnamed.HttpRequest2;
import unnamed.HttpRequestExecutor;
import unnamed.LogUtil2;

public class HttpGetFunc extends PrinterJavaScriptInterface {

    /**
     * Sent to the page when the parameters are missing or fail to parse, and also when a request
     * succeeds without bytes or fails without a status code.
     */
    public static final int CODE_PARAMS_ERROR = -1;//传递参数错误
    private static final String HOST = "host";
    private static final String PARAMS = "params";
    private static final String CODE = "code";
    private static final String CONTENT = "content";
    /**
     * Milliseconds, applied in doHttp to both the connect timeout and the read timeout.
     */
    public static final int TIME_OUT = 5000;//网络连接超时和读取时的超时
    /**
     * Set by parseMessage from the "host" key; doHttp does nothing while it is null or empty.
     */
    public String host = null;
    public HashMap<String, String> paramsMap = new HashMap<String, String>();

    /**
     * Returns false for a null or empty string or for JSON that fails to parse, and true
     * otherwise, even when there is no "params" object. For example, {"host":"h","params":{"a":1}}
     * sets host to "h" and puts "a" -> "1", because optString turns the number into text.
     */
    private boolean parseMessage(String params) {
        if (params == null || "".equals(params)) {
            return false;
        }
        try {
            JSONObject paramsObject = new JSONObject(params);
            // optString yields an empty string when "host" is absent, which doHttp then treats as
            // having no host.
            host = paramsObject.optString(HOST);
            JSONObject object = paramsObject.optJSONObject(PARAMS);
            if (object == null) {
                return true;
            }
            Iterator<String> iter = object.keys();
            while (iter.hasNext()) {
                String key = iter.next().toString();
                String value = object.optString(key);
                if (key != null && value != null) {
                    paramsMap.put(key, value);
                }
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            return false;
        }
        return true;
    }

    /**
     * 执行http请求方法
     */
    public void doHttp() {
        // An empty host returns silently, so the page gets no callback in this case.
        if (host == null || "".equals(host)) {
            return;
        }
        //1.初始化
        HttpRequest2 httpRequest = new HttpRequest2(host);
        //设置超时
        httpRequest.connectTimeout = TIME_OUT;
        httpRequest.readTimeout = TIME_OUT;
        // enqueue runs the request asynchronously, so the callbacks below fire after doHttp has
        // already returned.
        HttpRequestExecutor httpCallback = new HttpRequestExecutor(HttpHookFactory.createInterceptor());
        //2.异步执行
        httpCallback.enqueue(httpRequest, new HttpCallback3() {
            @Override
            public void onResponse(HttpResponse response) {
            }

            @Override
            public void onSuccess(Object data, String mime) {
                //没有返回值
                onActionCallBack(getResponseJsonObj(null, -1));
            }

            @Override
            public void onBytes(byte[] data, String mime, String extras) {
                // The bytes are decoded with the platform default charset.
                String responseStr = new String(data);
                onActionCallBack(getResponseJsonObj(responseStr, 200));//请求成功
            }

            @Override
            public void onFailure(Object data, String extras) {
                if (data instanceof String) {
                    String params = (String) data;
                    // A failure string of the form "statusCode" plus a number, such as
                    // "statusCode404", is reported with that number. A remainder that does not
                    // parse as an int is only printed, and the page gets no callback; non-String
                    // data also produces no callback.
                    if (params.startsWith("statusCode")) {
                        try {
                            int responseCode = Integer.valueOf(params.replace("statusCode", ""));
                            onActionCallBack(getResponseJsonObj(null, responseCode));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        onActionCallBack(getResponseJsonObj(null, -1));
                    }
                }
            }
        });
    }

    /**
     * 将请求http服务器返回的结果组装成json对象
     *
     * @param response 服务器返回结果；
     * @param code     返回code操作码 200 成功
     * @return 包含code和两次URL编码后content的json对象
     */
    public JSONObject getResponseJsonObj(String response, int code) {
        // The content is URL-encoded twice, with "+" turned into "%20" after each pass. A space
        // becomes "%20" and then "%2520", so "a b" ends as "a%2520b". A null response becomes
        // empty content, and the code is stored as text, such as "200".
        JSONObject body = new JSONObject();
        if (response == null) {
            response = "";
        }
        try {
            body.put(CODE, "" + code);
            String temp = URLEncoder.encode(response, "utf-8");
            temp = temp.replaceAll("[+]", "%20");
            String content = URLEncoder.encode(temp, "utf-8");
            content = content.replaceAll("[+]", "%20");
            body.put(CONTENT, content);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        } catch (UnsupportedEncodingException e) {
            LogUtil2.printStackTrace(e);
        }

        return body;
    }

    @Override
    public void onEventAction(WebView webView, String jsEvent, String params) {
        super.onEventAction(webView, jsEvent, params);
        // Empty or unparsable params are answered at once with code -1 instead of sending a
        // request.
        if (params == null || "".equals(params)) {
            onActionCallBack(getResponseJsonObj(null, -1));
            return;
        }
        boolean check = parseMessage(params);//验证和转换
        if (!check) {
            onActionCallBack(getResponseJsonObj(null, -1));
            return;
        }
        doHttp();//执行请求
    }
}
