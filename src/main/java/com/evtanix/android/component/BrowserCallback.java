/*
 * Declares a one-method callback that receives the result of a named call as a map of string
 * name-value pairs.
 */
package com.evtanix.android.component;

import java.util.HashMap;

public interface BrowserCallback {
    void callback(CallbackParams response);

    /**
     * 执行该接口的结果，通过这些参数带回。
     */
    class CallbackParams {
        /** 该次执行对应的接口名称 */
        public String name;
        /** 该次执行的结果，以名值对的形式 */
        public HashMap<String, String> params = new HashMap<String, String>();
    }
}
