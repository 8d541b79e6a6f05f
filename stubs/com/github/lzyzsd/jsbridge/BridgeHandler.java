// Stand-in for JsBridge's BridgeHandler (com.github.lzyzsd.jsbridge), written from its callers'
// registerHandler calls: native code that a page calls by name, answering through the function.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
