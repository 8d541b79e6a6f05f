/*
 * Base class for the bridge handlers in this package: it adds logging around the inherited
 * dispatch and reply methods. Each onEventAction overload first runs the parent logic and then
 * logs the callback JSON at level 1. Each reply is logged at level 3 after the parent delivers it.
 * The other classes here extend it and call super before doing their own work.
 */
package com.evtanix.android.component.webjs;

import android.text.TextUtils;
import android.webkit.WebView;

import com.evtanix.android.webviewjsinterface.BaseJavaScriptInterface;
import com.evtanix.android.webviewjsinterface.JavaScriptInterfaceFactory;

import java.util.Map;

import unnamed.LogPrinter;

/**
 * 打印日志以及添加对webviewjsinterface的一些公共的封装
 * 
 */
public class PrinterJavaScriptInterface extends BaseJavaScriptInterface {

    /**
     * Shared key and value names for result JSON; none of the methods shown here reads them.
     */
    public static final String KEY_ERR_CODR = "errorCode";

    public static final String KEY_ERR_MSG = "errorMsg";

    public static final String KEY_DATA = "data";

    /**
     * json成功字段code值.
     */
    public static final int SUCCESS_CODE = 0;

    public static final String SUCCESS_MSG = "success";

    public static final String FAILED_MSG = "failed";

    @Override
    public void onEventAction(WebView view, String viewJsonData, String callbackJsonData) {
        super.onEventAction(view, viewJsonData, callbackJsonData);
        printJsMsg(callbackJsonData);
    }

    @Override
    public void onEventAction(WebView view, String viewJsonData, String jsonData, String callbackJsonData) {
        super.onEventAction(view, viewJsonData, jsonData, callbackJsonData);
        printJsMsg(callbackJsonData);
    }

    @Override
    public void onEventAction(WebView view, String viewJsonData, String jsonData, String jsonData1, String callbackJsonData) {
        super.onEventAction(view, viewJsonData, jsonData, jsonData1, callbackJsonData);
        printJsMsg(callbackJsonData);
    }

    @Override
    public void onActionCallBack(Object dataJsonObj) {
        // String.valueOf turns a null reply into the text "null" for the log.
        super.onActionCallBack(dataJsonObj);
        LogPrinter.getInstance().print(String.valueOf(dataJsonObj), 3);
    }

    /**
     * 打印信息.
     * 
     * @param callbackJsonData
     *            json数据.
     */
    private void printJsMsg(String callbackJsonData) {
        // When the page sent no data, the log line shows the bridge's registered name instead. It
        // is found by scanning the factory map for an entry whose value equals this class's name.
        // With no match, an empty string is logged.
        if (TextUtils.isEmpty(callbackJsonData)) {
            callbackJsonData = "";
            String className = this.getClass().getName();
            for (Map.Entry<String, String> entry : JavaScriptInterfaceFactory.mJavaScriptInterfaces.entrySet()) {
                if (entry.getValue().equals(className)) {
                    callbackJsonData = entry.getKey();
                    break;
                }
            }
        }
        LogPrinter.getInstance().print(callbackJsonData, 1);
    }
}
