/*
 * Links one WebView to the Java handlers. The page calls android.onActionEvent with a JSON array
 * of messages. Each message is parsed into handler name, callback id and data, and a new
 * JavaScriptInterface is created by reflection for that name and given the message. createBridge
 * keeps one bridge per WebView in BRIDGE_RECORD, and onWebviewPageRemove removes it.
 * onWebviewPageLoadFinish injects the bundled asset script after a page loads. Incoming calls are
 * handed to a cached thread pool, so handlers run on background threads.
 */
package com.ellevik.stockscreener.webjs;

import unnamed.Logger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebviewJavaScriptBridge extends JavaScriptInterfaceFactory {

    public static final String TAG = "WebviewJavaScriptBridge";
    public static final String JSFILE_NAME = "WebViewJavascriptBridge.js";
    /**
     * Keyed by WebView instance; an entry stays until onWebviewPageRemove is called with that
     * WebView.
     */
    public static HashMap<WebView, WebviewJavaScriptBridge> BRIDGE_RECORD = new HashMap();
    /**
     * Shared by all bridges; a cached pool may run messages from one page at the same time and in
     * any order.
     */
    public final static ExecutorService EXECUTOR_SERVICE = Executors.newCachedThreadPool();

    //webview软引用
    public final SoftReference<WebView> mWebviewRef;
    /**
     * Caches the resolved class per handler name; a concurrent map because executor threads read
     * and write it.
     */
    public static Map<String, Class<? extends JavaScriptInterface>> mJSInterfaceMappingCache = new ConcurrentHashMap<String, Class<? extends JavaScriptInterface>>();

    public WebviewJavaScriptBridge(WebView webView) {
        mWebviewRef = new SoftReference(webView);
    }

    /**
     * synchronized makes the lookup and the insert into the plain HashMap one atomic step.
     */
    public static synchronized WebviewJavaScriptBridge createBridge(WebView webView) {
        WebviewJavaScriptBridge instance = BRIDGE_RECORD.get(webView);
        if (instance == null) {
            instance = new WebviewJavaScriptBridge(webView);
            BRIDGE_RECORD.put(webView, instance);
        }
        return instance;
    }

    /**
     * 注册名为android的JS接口
     */
    @SuppressLint("AddJavascriptInterface")
    public void addJavascriptInterface(WebView webView) {
        if (webView == null) {
            return;
        }
        // Only the annotated method of this wrapper is visible to page script, as
        // window.android.onActionEvent.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
             public void onActionEvent(final String message) {
                // The qualified call reaches the bridge's method; an unqualified name would call
                // this wrapper method again.
                EXECUTOR_SERVICE.submit(() -> WebviewJavaScriptBridge.this.onActionEvent(message));
            }
        }, "android");
    }

    /**
     * 页面加载结束后 添加JS注入
     */
    public void onWebviewPageLoadFinish() {
        if (mWebviewRef.get() == null) {
            return;
        }
        Context context = mWebviewRef.get().getContext();
        String script = "";
        // Any read failure leaves script empty, which the check below rejects.
        try (InputStream in = context.getAssets().open(JSFILE_NAME)) {
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            script = new String(buffer);
        } catch (IOException e){

        }
        if (TextUtils.isEmpty(script)){
            Logger.d(TAG, "onWebviewPageLoadFinish JS Inject failed");
            return;
        }
        clearInterfaces(mWebviewRef.get());
        mWebviewRef.get().evaluateJavascript(script, null);
        Logger.d(TAG, "onWebviewPageLoadFinish 网页加载结束JS已经注入了");
    }

    public void onWebviewPageRemove(WebView webView){
        clearInterfaces(webView);
        // The bridge's entry is removed only if the given WebView is the one this bridge holds.
        if (mWebviewRef.get() != null && webView != null && mWebviewRef.get().hashCode() == webView.hashCode()) {
            mWebviewRef.clear();
            BRIDGE_RECORD.remove(webView);
        }
        Logger.d(TAG, "onWebviewPageRemove");
    }

    public void onWebviewShow(WebView webView) {
        Logger.d(TAG, "onWebviewShow 页面显示WevView更新了");
    }

    //处理H5上报的消息队列
    @JavascriptInterface
    public void onActionEvent(String message) {
        Logger.d(TAG, "onActionEvent 收到message : " + message);
        if (message == null) {
            return;
        }
        ArrayList<MessageStruct> msgArr = parseMessageQueue(message);
        // An array that fails to parse partway keeps the messages read before the error.
        if (msgArr == null || msgArr.size() == 0) {
            return;
        }
        if (mWebviewRef.get() == null) {
            return;
        }
        // Each message gets its own new handler instance, so the callback details stored on one do
        // not carry over to the next.
        for (int i = 0; i < msgArr.size(); i++) {
            MessageStruct messageStruct = msgArr.get(i);
            JavaScriptInterface javaScriptInterface = getJavaScriptInterface(messageStruct);
            if (javaScriptInterface == null) {
                continue;
            }
            // optString returns "" for a missing key, so a message without callbackId takes the
            // four-argument form; for example {"handlerName":"openRobot","data":"x"} goes there.
            if (messageStruct.callbackID != null && !"".equals(messageStruct.callbackID)){
                javaScriptInterface.onEventAction(mWebviewRef.get(), messageStruct.callbackID, messageStruct.messageData);
            }
            else{
                javaScriptInterface.onEventAction(mWebviewRef.get(), messageStruct.callbackID, messageStruct.methodName, messageStruct.messageData);
            }
        }
    }

    private JavaScriptInterface getJavaScriptInterface(WebviewJavaScriptBridge.MessageStruct messageStruct) {
        if (messageStruct == null) {
            return null;
        }
        JavaScriptInterface javaScriptInterface = null;
        // A cached class skips the table lookup and Class.forName.
        Class interfaceClass = mJSInterfaceMappingCache.get(messageStruct.methodName);
        try {
            if (interfaceClass != null) {
                javaScriptInterface = (JavaScriptInterface) interfaceClass.newInstance();
            } else {
                // An unmapped handler name returns null, and that message is skipped.
                String interfaceUrl = JAVA_SCRIPT_INTERFACES.get(messageStruct.methodName);
                if (interfaceUrl == null) {
                    return null;
                } else {
                    interfaceClass = Class.forName(interfaceUrl);
                    // Needs an accessible no-argument constructor.
                    javaScriptInterface = (JavaScriptInterface) interfaceClass.newInstance();
                }
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (Exception e) {

        }
        // Any failure above, including a class that is not a JavaScriptInterface, leaves this
        // null.
        if (javaScriptInterface == null) {
            return null;
        }

        // Only successful lookups are cached, so unmapped names are looked up again each time.
        mJSInterfaceMappingCache.put(messageStruct.methodName, interfaceClass);

        return javaScriptInterface;
    }

    private ArrayList<WebviewJavaScriptBridge.MessageStruct> parseMessageQueue(String data) {
        ArrayList<WebviewJavaScriptBridge.MessageStruct> msgArr = null;

        if (data != null) {
            msgArr = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(data);
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws if an element is not an object, which ends the loop.
                    JSONObject messageJSON = array.getJSONObject(i);
                    if (messageJSON != null) {
                        WebviewJavaScriptBridge.MessageStruct message = new WebviewJavaScriptBridge.MessageStruct();
                        // A missing handlerName becomes "", which maps to no handler, so the
                        // message is dropped later.
                        message.methodName = messageJSON.optString("handlerName");
                        message.callbackID = messageJSON.optString("callbackId");
                        // Object or array data reaches handlers as its JSON text.
                        message.messageData = messageJSON.optString("data");
                        if (message.methodName != null) {
                            msgArr.add(message);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return msgArr;
    }

    private void clearInterfaces(WebView webView) {
    }

    private class MessageStruct {

        public String callbackID;
        public String messageData;
        public String methodName;

        @Override
        public String toString() {
            return "MessageStruct{" +
                    "callbackID='" + callbackID + '\'' +
                    ", messageData='" + messageData + '\'' +
                    ", methodName='" + methodName + '\'' +
                    '}';
        }
    }
}
