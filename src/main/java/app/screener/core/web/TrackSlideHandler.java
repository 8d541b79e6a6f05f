package app.screener.core.web;

import com.ellevik.stockscreener.fragment.WebViewFragment;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.ellevik.stockscreener.webjs.InterfaceImpls.TrackSlideAction;

/** The page's "trackSlideAction" call: records the slide event as the screener's other web bridge does (TrackSlideAction). */
public class TrackSlideHandler implements BridgeHandler {
    public final WebViewFragment fragment;

    public TrackSlideHandler(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        new TrackSlideAction().parseMessage(fragment.mWebView, data);
    }
}
