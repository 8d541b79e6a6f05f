package app.screener.core.web;

import com.ellevik.stockscreener.fragment.WebViewFragment;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ellevik.stockscreener.webjs.InterfaceImpls.TrackJumpAction;

/** The page's "trackJumpAction" call: records the jump event as the screener's other web bridge does (TrackJumpAction). */
public class TrackJumpHandler implements BridgeHandler {
    public final WebViewFragment fragment;

    public TrackJumpHandler(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        new TrackJumpAction().parseMessage(fragment.mWebView, data);
    }
}
