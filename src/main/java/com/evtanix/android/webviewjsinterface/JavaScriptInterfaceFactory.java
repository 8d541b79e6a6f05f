package com.evtanix.android.webviewjsinterface;

import java.util.HashMap;

/**
 * Maps a handler name of the web page to the class of its JavaScriptInterface, which the bridge
 * creates by reflection (public no-argument constructor). Pages and the whitelist add entries at
 * run time.
 */
public class JavaScriptInterfaceFactory {

    public static HashMap<String, String> mJavaScriptInterfaces = new HashMap<String, String>();
}
