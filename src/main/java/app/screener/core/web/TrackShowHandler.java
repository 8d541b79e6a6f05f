package app.screener.core.web;

import com.ellevik.stockscreener.fragment.WebViewFragment;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ellevik.stockscreener.webjs.InterfaceImpls.TrackShowAction;

/** The page's "trackShowAction" call: records the show event as the screener's other web bridge does (TrackShowAction). */
public class TrackShowHandler implements BridgeHandler {
    public final WebViewFragment fragment;

    public TrackShowHandler(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        new TrackShowAction().parseMessage(fragment.mWebView, data);
    }
}
