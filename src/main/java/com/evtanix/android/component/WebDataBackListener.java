package com.evtanix.android.component;

import java.util.HashMap;

/**
 * A view around a WebView that takes data the page sends back, such as the input box's text.
 */
public interface WebDataBackListener {

    void callback(CallbackParams params);

    class CallbackParams {
        public String name;
        public HashMap<String, String> params;
    }
}
