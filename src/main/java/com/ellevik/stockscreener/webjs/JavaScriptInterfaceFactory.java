/*
 * Static table that maps the handler name sent by the page to the name of the class the bridge
 * instantiates by reflection. WebviewJavaScriptBridge extends this class to read the table
 * directly.
 */
package com.ellevik.stockscreener.webjs;

import java.util.HashMap;

/** 定义接口映射实现
 */
public class JavaScriptInterfaceFactory {

    /**
     * A key must match the page's handlerName exactly, and the value is passed to Class.forName as
     * it stands.
     */
    public static HashMap<String, String> JAVA_SCRIPT_INTERFACES = new HashMap<String, String>();

    static {
        // 键为H5的handlerName，值为通过反射创建的JavaScriptInterface实现类名
        JAVA_SCRIPT_INTERFACES.put("jse_queryall", "QueryAllJavaScriptInterface");
        JAVA_SCRIPT_INTERFACES.put("jse_query", "QueryJavaScriptInterface");

        // These strings are not checked at compile time, so renaming or moving a handler class
        // means editing its entry here.
        JAVA_SCRIPT_INTERFACES.put("languageFromNative", "com.ellevik.stockscreener.webjs.InterfaceImpls.NativeLanguage");
        JAVA_SCRIPT_INTERFACES.put("trackSlideAction", "com.ellevik.stockscreener.webjs.InterfaceImpls.TrackSlideAction");
        JAVA_SCRIPT_INTERFACES.put("trackJumpAction", "com.ellevik.stockscreener.webjs.InterfaceImpls.TrackJumpAction");
        JAVA_SCRIPT_INTERFACES.put("trackClickAction", "com.ellevik.stockscreener.webjs.InterfaceImpls.TrackClickAction");
        JAVA_SCRIPT_INTERFACES.put("trackShowAction", "com.ellevik.stockscreener.webjs.InterfaceImpls.TrackShowAction");
        JAVA_SCRIPT_INTERFACES.put("openStockDetail", "com.ellevik.stockscreener.webjs.InterfaceImpls.OpenStockDetail");
        JAVA_SCRIPT_INTERFACES.put("openRobot", "com.ellevik.stockscreener.webjs.InterfaceImpls.OpenRobot");
        JAVA_SCRIPT_INTERFACES.put("openWebDetailHandle", "com.ellevik.stockscreener.webjs.InterfaceImpls.OpenWebDetailHandle");
        JAVA_SCRIPT_INTERFACES.put("closeFeedback", "com.ellevik.stockscreener.webjs.InterfaceImpls.CloseFeedback");
        JAVA_SCRIPT_INTERFACES.put("getCurrentStockCodes", "com.ellevik.stockscreener.webjs.InterfaceImpls.GetCurrentCode");
        JAVA_SCRIPT_INTERFACES.put("radarPurchase", "com.ellevik.stockscreener.webjs.InterfaceImpls.RadarPurchase");
    }
}
