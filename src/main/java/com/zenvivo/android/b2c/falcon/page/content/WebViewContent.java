/*
 * Shows a mini-app page in a WebView and answers the container's calls. Lifecycle, network, theme
 * and app show/hide events go to the page through FalconSDK, while menu and navigation bar clicks
 * go to the page's script. The constructor turns on JavaScript, DOM storage and file access before
 * registering the bridge, so loadContent runs with both in place. Script calls are built by
 * callJsFunction, which quotes the name and argument as JSON and answers null when the page
 * defines no falconCall.
 */
package com.zenvivo.android.b2c.falcon.page.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenvivo.android.b2c.falcon.FalconSDK;
import com.zenvivo.android.b2c.falcon.config.PageModel;
import com.zenvivo.android.b2c.falcon.main.FalconNavigation;
import com.zenvivo.android.b2c.falcon.page.LifeCycle;
import com.zenvivo.android.b2c.falcon.page.NavigationBar;
import com.zenvivo.android.b2c.falcon.widget.GetMenuConfigListener;
import com.zenvivo.android.b2c.falcon.widget.MenuConfig;
import com.zenvivo.android.b2c.falcon.widget.MenuItem;
import com.zenvivo.android.b2c.falcon.widget.MenuItemCustom;

/**
 * Web page content of a mini-app: a WebView showing the page's path (a local file unless the path
 * has a scheme), with the Falcon bridge registered. Calls into the page go through its global
 * falconCall(name, param), as on Hummer pages.
 */
@SuppressLint({"ViewConstructor", "SetJavaScriptEnabled"})
public class WebViewContent extends WebView implements IFalconContent {

    private static final Gson GSON = new Gson();

    @NonNull
    private final PageModel pageModel;

    public WebViewContent(@NonNull Context context, @NonNull PageModel pageModel) {
        super(context);
        this.pageModel = pageModel;
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        FalconSDK.INSTANCE.registerWebViewBridge(this);
    }

    @Override
    @NonNull
    public View getContentContainer() {
        return this;
    }

    @Override
    public void setFalconNavigationBar(@NonNull NavigationBar navigationBar) {
    }

    @Override
    public void loadContent() {
        String path = pageModel.getPath();
        if (path == null) {
            return;
        }
        loadUrl(path.contains("://") ? path : "file://" + path);
    }

    @Override
    public void notifyLifecycle(@NonNull @LifeCycle String lifeCycle) {
        // Any other lifecycle name is ignored. After onDestroy the WebView is destroyed and no
        // further calls may be made on it.
        switch (lifeCycle) {
            case "onAppear":
                onResume();
                break;
            case "onDisappear":
                onPause();
                break;
            case "onDestroy":
                destroy();
                break;
        }
    }

    @Override
    public void notifyNetworkChange(boolean isConnected, String networkType) {
        FalconSDK.onNetworkStatusChange((WebView) this, isConnected, networkType);
    }

    @Override
    public void notifyThemeChange(boolean isDarkTheme) {
        FalconSDK.onThemeChange((WebView) this, isDarkTheme);
    }

    @Override
    public void notifyAppShow() {
        FalconSDK.onAppShow((WebView) this);
    }

    @Override
    public void notifyAppHide() {
        FalconSDK.onAppHide((WebView) this);
    }

    /**
     * The page's answer is JSON text; a page without falconCall answers null.
     */
    @Override
    public void getMenuConfig(GetMenuConfigListener listener) {
        callJsFunction("getMenuConfig", "", value -> {
            // evaluateJavascript hands back the stringified answer as a JSON string literal.
            String json = value == null ? null : GSON.fromJson(value, String.class);
            listener.onGetMenuConfig(json == null ? null : MenuConfig.fromJson(json));
        });
    }

    /**
     * Custom items go to the page; the built-in ones are handled here, as on Hummer pages.
     */
    @Override
    public void onClickMenuItem(MenuItem menuItem) {
        if (menuItem instanceof MenuItemCustom) {
            callJsFunction("onClickMenuItem", menuItem.getId(), null);
            return;
        }
        // Ids other than the three built-in ones are shown as a short toast.
        switch (menuItem.getId()) {
            case "AddDesktop":
                FalconNavigation.addDeskTop(getContext());
                break;
            case "Refresh":
                restart(getContext());
                break;
            case "Feedback":
                FalconNavigation.openFeedback(getContext(), pageModel);
                break;
            default:
                Toast.makeText(getContext(), menuItem.getId(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClickNavigationBarButton(String id) {
        callJsFunction("onClickNavigationBarButton", id, null);
    }

    private void callJsFunction(String funcName, Object param, ValueCallback<String> callback) {
        // Gson encodes the name and argument as JS literals, so quotes inside them cannot break
        // the script; the empty string becomes "" and null becomes null. The result is stringified
        // so that objects reach Java as JSON text.
        String script = "(function(){return window.falconCall ? JSON.stringify(window.falconCall("
                + GSON.toJson(funcName) + "," + GSON.toJson(param) + ")) : null;})()";
        evaluateJavascript(script, callback);
    }
}
