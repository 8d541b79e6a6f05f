package app.screener.core.web;

import com.ellevik.stockscreener.fragment.WebViewFragment;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import app.core.common.manager.AppSettings;

/** The page's "languageFromNative" call: answers the app language, "0" for Chinese and "1" for any other (as NativeLanguage). */
public class LanguageFromNativeHandler implements BridgeHandler {
    public final WebViewFragment fragment;

    public LanguageFromNativeHandler(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack(AppSettings.getInstance().isChinese() ? "0" : "1");
        }
    }
}
