/*
 * Bridge handler that closes the web page: it ignores the data the page sends and never answers
 * through the callback, only calling the fragment's closeFeedback.
 */
package app.screener.core.web;

import com.ellevik.stockscreener.fragment.WebViewFragment;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

/** The page's "closeFeedback" call: closes the web page. */
public class CloseFeedbackHandler implements BridgeHandler {
    public final WebViewFragment fragment;

    public CloseFeedbackHandler(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        fragment.closeFeedback();
    }
}
