// Stand-in for JsBridge's CallBackFunction (com.github.lzyzsd.jsbridge), written from its callers:
// the answer of a BridgeHandler, sent back to the page.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
