/*
 * Routes messages posted by page JavaScript to native handler objects through one process-wide
 * instance. addJavascriptInterface exposes an object named "android" whose onActionEvent forwards
 * a JSON array string to the singleton. The singleton parses that string into BridgeMessage
 * entries, resolves each handlerName to a JavaScriptInterface and calls it with the current
 * WebView. That WebView is held through a soft reference set by onWebviewShow and dropped by
 * onWebviewPageRemove, so onWebviewShow must run before any event is delivered.
 * onWebviewPageLoadFinish injects the bridge script from assets and resets the per-page handler
 * cache, so handlers are recreated for each loaded page.
 */
package com.evtanix.android.webviewjsinterface;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class WebviewJavaScriptBridge extends JavaScriptInterfaceFactory{

    public static final String NATIVE_ACTION_NAME = "jsBridge";
    /**
     * Asset file name that onWebviewPageLoadFinish reads and evaluates in the page after each
     * load.
     */
    public static final String JSFILE_NAME = "WebViewJavascriptBridge.js";

    /**
     * Script text cached after the first successful asset read; it stays null if the read fails,
     * so the next page load retries.
     */
    private String mJsString = null;
    /**
     * Handlers already resolved for the current page, keyed by handlerName; clearInterfaces calls
     * onInterfaceRemoved on each and then empties the table.
     */
    private Hashtable<String, JavaScriptInterface> mJSInterfaceMappingCache = new Hashtable<String, JavaScriptInterface>();
    /**
     * Handler instances supplied by plugins, used when a name cannot be instantiated from the
     * inherited class-name mapping; unlike the page cache, clearInterfaces does not touch it.
     */
    private Hashtable<String, JavaScriptInterface> mPluginInterfaceMappingCache = new Hashtable<String, JavaScriptInterface>();
    /**
     * Soft reference so the bridge does not by itself keep the WebView alive; every use checks
     * get() for null.
     */
    private SoftReference<WebView> mWebviewRef = null;

    private static WebviewJavaScriptBridge mWebviewJavaScriptBridge = null;

    private WebviewJavaScriptBridge() {

    }

    /**清理JSInterface**/
    private void clearInterfaces(){
        if(mJSInterfaceMappingCache == null || mJSInterfaceMappingCache.isEmpty()){
            return;
        }
        // Locks the table while iterating, so a put from another thread cannot change the key set
        // mid-loop.
        synchronized (mJSInterfaceMappingCache) {
            for (String key : mJSInterfaceMappingCache.keySet()) {
                JavaScriptInterface javaScriptInterface = mJSInterfaceMappingCache.get(key);
                if(javaScriptInterface != null){
                    javaScriptInterface.onInterfaceRemoved();
                }
            }
            mJSInterfaceMappingCache.clear();
        }
    }

    /**
     * Synchronized on the class so concurrent first calls, including those arriving from page
     * scripts through the anonymous interface, create only one instance.
     */
    public synchronized static WebviewJavaScriptBridge getInstance(){

        if(mWebviewJavaScriptBridge == null){
            mWebviewJavaScriptBridge = new WebviewJavaScriptBridge();
        }
        return mWebviewJavaScriptBridge;
    }

    private JavaScriptInterface getJavaScriptInterface(BridgeMessage bridgeMessage){
        if(bridgeMessage == null){
            return null;
        }

        JavaScriptInterface javaScriptInterface = mJSInterfaceMappingCache.get(bridgeMessage.handlerName);
        if(javaScriptInterface != null){
            return javaScriptInterface;
        }
        // Lookup order is the cached entry, then a new instance of the class named in
        // mJavaScriptInterfaces for this handler, then the plugin map. An unmapped name hands null
        // to Class.forName, and the final generic catch absorbs that, so it also falls through to
        // the plugin map.
        try {
            //创建新的JSInterface对象并加入到缓存中
            javaScriptInterface = (JavaScriptInterface)Class.forName(mJavaScriptInterfaces.get(bridgeMessage.handlerName)).newInstance();

        } catch (ClassNotFoundException e) {

		    //Plugin所提供的拓展JSInterface
            javaScriptInterface = mPluginInterfaceMappingCache.get(bridgeMessage.handlerName);
            // A plugin instance found here is cached for the page like a reflected one, so later
            // messages skip reflection.
            e.printStackTrace();
            if(javaScriptInterface == null){
                return null;
            }
            mJSInterfaceMappingCache.put(bridgeMessage.handlerName, javaScriptInterface);
            return javaScriptInterface;

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e){

        }
        // Reached when instantiation failed for a reason other than a missing class; the plugin
        // map is the last resort, and null here means the message is skipped.
        if(javaScriptInterface == null){
            javaScriptInterface = mPluginInterfaceMappingCache.get(bridgeMessage.handlerName);
            if(javaScriptInterface == null){
                return null;
            }
        }
        // Cached per handlerName, so every message for the same name on this page reuses one
        // instance until clearInterfaces.
        mJSInterfaceMappingCache.put(bridgeMessage.handlerName, javaScriptInterface);
        return javaScriptInterface;
    }

    /**将JS消息解析成JSON格式并存放于BridgeMessage对象中**/
    private ArrayList<BridgeMessage> parseMessageQueue(String messageQueue){
        if(messageQueue == null){
            return null;
        }
        ArrayList<BridgeMessage> bridgeMessages = new ArrayList<BridgeMessage>();
        try {
            // A JSONException stops the loop but keeps what was already parsed: for an array whose
            // second element is the number 5, getJSONObject(1) throws and the list holds only the
            // first entry.
            JSONArray jsonArray = new JSONArray(messageQueue);
            for(int i=0; i < jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if(jsonObject == null){
                    continue;
                }
                BridgeMessage bridgeMessage = new BridgeMessage();
                // optString gives an empty string for a missing key, so absent fields arrive as ""
                // rather than null.
                bridgeMessage.handlerName = jsonObject.optString("handlerName");
                bridgeMessage.callbackId = jsonObject.optString("callbackId");
                bridgeMessage.data = jsonObject.optString("data");
                if(bridgeMessage.handlerName != null){
                    bridgeMessages.add(bridgeMessage);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bridgeMessages;
    }


    public void addJavascriptInterface(WebView mWebview){
        if(mWebview == null){
            return;
        }
        // The anonymous object exposes only onActionEvent to page scripts under the name android
        // and forwards to the singleton, so every WebView registered here feeds the same bridge
        // state.
        mWebview.addJavascriptInterface(new Object(){
            @JavascriptInterface
            public void onActionEvent(String messageQueue){
                getInstance().onActionEvent(messageQueue);
            }

        }, "android");
    }

    /**添加插件所提供的JSInterface扩展**/
    public void addPluginInterfacesCache(Map<String, JavaScriptInterface> javaScriptInterfaces){
        // Entries are added or overwritten per key; plugin entries under other keys remain.
        for (String key : javaScriptInterfaces.keySet()) {
            JavaScriptInterface javaScriptInterface = javaScriptInterfaces.get(key);
            mPluginInterfaceMappingCache.put(key, javaScriptInterface);
        }
    }

    /**清理插件所提供的JSInterface缓存**/
    public void clearPluginInterfacesCache(){
        // Handlers already copied into the page cache stay there until the next clearInterfaces.
        mPluginInterfaceMappingCache.clear();
    }

    /**
     * Entry point for a batch of messages. The whole batch is dropped if no WebView is registered.
     * Entries whose handler cannot be resolved are skipped, and the rest still run in order.
     */
    @JavascriptInterface
    public void onActionEvent(String messageQueue){
        if(messageQueue == null){
            return;
        }
        ArrayList<BridgeMessage> bridgeMessages = parseMessageQueue(messageQueue);
        if(bridgeMessages == null || bridgeMessages.size() == 0) {
            return;
        }
        if(mWebviewRef == null || mWebviewRef.get() == null){
            return;
        }
        for(int index = 0; index < bridgeMessages.size(); index++){
            BridgeMessage bridgeMessage = bridgeMessages.get(index);
            JavaScriptInterface javaScriptInterface = getJavaScriptInterface(bridgeMessage);
            if(javaScriptInterface == null){
                continue;
            }
            // An empty callbackId selects the overload that also receives handlerName; otherwise
            // the three-argument overload gets the callbackId to answer on.
            if(bridgeMessage.callbackId == null || "".equals(bridgeMessage.callbackId)){
                javaScriptInterface.onEventAction(mWebviewRef.get(), bridgeMessage.callbackId, bridgeMessage.handlerName, bridgeMessage.data);
            }else{
                javaScriptInterface.onEventAction(mWebviewRef.get(), bridgeMessage.callbackId, bridgeMessage.data);
            }
        }
    }

    public void onWebviewPageLoadFinish(){

        if(mWebviewRef == null || mWebviewRef.get() == null){
            return;
        }
        Context context = mWebviewRef.get().getContext();

        // The asset is read only while no script is cached.
        if(mJsString == null){
            InputStream inputStream = null;
            try {
                inputStream = context.getAssets().open(JSFILE_NAME);
                // The buffer is sized from available() and filled by a single read; the bytes are
                // decoded with the platform default charset.
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                mJsString = new String(buffer);

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if(inputStream != null){
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if(mJsString == null || "".equals(mJsString)){
            return;
        }
        // Handlers from the previous page are notified and dropped before the script is injected,
        // so the new page gets fresh instances.
        clearInterfaces();
        // A null callback means the script's result is discarded.
        mWebviewRef.get().evaluateJavascript(mJsString, null);
    }

    /**
     * 移除Webview
     * @param webView
     */
    public void onWebviewPageRemove(WebView webView){
        // The handler cache is cleared even when webView is not the tracked one; the reference is
        // dropped only on a match.
        clearInterfaces();
        if(mWebviewRef != null && webView == mWebviewRef.get()){
            if(mWebviewRef != null) {
                mWebviewRef.clear();
                mWebviewRef = null;
            }
        }
    }

    public void onWebviewShow(WebView webView){
        if(mWebviewRef != null){
            mWebviewRef.clear();
            mWebviewRef = null;
        }
        // Replaces any earlier WebView; later messages and script injection target this one.
        mWebviewRef = new SoftReference<>(webView);
    }

    /**
     * 接收JS调用事件的消息
     */
    public class BridgeMessage {
        /**
         * Filled from the JSON keys handlerName, callbackId and data; optString turns data into a
         * string even when the JSON value is an object.
         */
        public String handlerName;
        public String callbackId;
        public String data;

    }

}
