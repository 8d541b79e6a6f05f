package app.screener.core.web;

import com.ellevik.stockscreener.fragment.WebViewFragment;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ellevik.stockscreener.webjs.InterfaceImpls.TrackClickAction;

/** The page's "trackClickAction" call: records the click event as the screener's other web bridge does (TrackClickAction). */
public class TrackClickHandler implements BridgeHandler {
    public final WebViewFragment fragment;

    public TrackClickHandler(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        new TrackClickAction().parseMessage(fragment.mWebView, data);
    }
}
