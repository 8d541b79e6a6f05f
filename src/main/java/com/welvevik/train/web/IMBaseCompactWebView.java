/*
 * Adds the chat pages' script handlers to JavaScriptInterfaceFactory's static name-to-class map
 * when the class is initialised. Each key is the name a page script uses, and each value is the
 * fully qualified class name of its handler. The registration runs once per process, on first use
 * of the class: constructing any instance or calling insureClassLoaded triggers it, so the entries
 * exist before a chat page loads. Because the map is static, the entries apply to every user of
 * the factory, not only to this view.
 */
package com.welvevik.train.web;

import android.content.Context;
import android.util.AttributeSet;

import com.evtanix.android.webviewjsinterface.JavaScriptInterfaceFactory;

/**
 * The chat's web view base. Loading the class registers the chat pages' jsbridge handlers (name to
 * handler class) beside the app browser's own; insureClassLoaded loads it before any chat page opens.
 */
public class IMBaseCompactWebView extends com.evtanix.android.component.Browser {

    static {
        // put replaces any entry already under the same name. The class names are plain strings
        // the compiler does not check, so moving or renaming a handler class means changing its
        // string here too.
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("chatSceneInfo", "com.welvevik.train.web.webjs.ChatSceneInfoJsInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("editInfo", "com.welvevik.train.web.webjs.EditInfoJSInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("h5SendStat", "com.welvevik.train.web.webjs.H5SendStatJsInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("imLocateMessage", "com.welvevik.train.web.webjs.IMLocateMessageJsInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("imClickAt", "com.welvevik.train.web.webjs.ImClickAtJsInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("imCloseKeyboard", "com.welvevik.train.web.webjs.ImCloseKeyboardJsInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("imGetOneConversation", "com.welvevik.train.web.webjs.ImGetOneConversationJsInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("imGroupList", "com.welvevik.train.web.webjs.ImGroupListJsInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("imReadConversation", "com.welvevik.train.web.webjs.ImReadConversationJsInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("imShowPicture", "com.welvevik.train.web.webjs.ImShowPictureJsInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("refreshClient", "com.welvevik.train.web.webjs.RefreshClientJsInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("sendMessage", "com.welvevik.train.web.webjs.SendMessageJsInterface");
        JavaScriptInterfaceFactory.mJavaScriptInterfaces.put("systemSetting", "com.welvevik.train.web.webjs.SystemSettingJSInterface");
    }

    /**
     * The constructors only pass their arguments through; creating a view already runs the static
     * block, since instantiation initialises the class.
     */
    public IMBaseCompactWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public IMBaseCompactWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMBaseCompactWebView(Context context) {
        super(context);
    }

    /**
     * Runs the class's static registration once; later calls do nothing.
     */
    public static void insureClassLoaded() {
    }
}
