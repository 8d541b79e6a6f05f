/*
 * Applies a web page's font requests to the title bar and to the Browser. onEventAction parses the
 * body into a font size and a switch value, with -1 meaning absent, and returns when both are
 * absent. Otherwise it posts the work to the main thread. There the switch value adds or removes
 * the title bar's font icon and is stored on the Browser, and the size is set on the Browser.
 * onInterfaceRemoved drops pending posts and sets browserRemoved, which blocks new and already
 * queued work.
 */
package com.evtanix.android.component.webjs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.evtanix.android.component.Browser;
import com.evtanix.android.view.TitleBar;
import com.evtanix.middleware.MiddlewareProxy;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseMenuPresenter;
import unnamed.LogUtil2;
import unnamed.ObjectList;
import unnamed.PageNavigator;
import unnamed.StringUtils4;
import unnamed.TitleBarFactory;

public class WebViewFontController extends PrinterJavaScriptInterface {

    private static final String FONT_PARAM1 = "fontsize";
    private static final String FONT_PARAM2 = "switch";
    public static final String FONT_SETTING = "webfontset";
    private static final int SWITCH_CLOSE = 0;
    private static final int SWITCH_OPEN = 1;
    /**
     * Bound to the main looper, so the title bar and WebView changes run on the UI thread whatever
     * thread delivers the event.
     */
    private Handler mHandler;
    /**
     * Set only by onInterfaceRemoved and never reset. It is checked before posting and again
     * inside the runnable.
     */
    private boolean browserRemoved = false;

    public WebViewFontController() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onEventAction(WebView webView, String callback, String body) {
        super.onEventAction(webView, callback, body);

        // An empty body does nothing.
        if (!TextUtils.isEmpty(body)) {
            ObjectList list = parceJson(body);
            // parceJson always returns exactly two Integer entries, so indexes 0 and 1 exist.
            final int fontSize = (Integer) list.get(0);
            final int switchState = (Integer) list.get(1);
            if (fontSize == -1 && switchState == -1) {
                return;
            }
            // Final copy so the anonymous Runnable can capture the WebView parameter.
            final WebView realWebview = webView;
            if (!browserRemoved) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!browserRemoved) {
                            if (switchState != -1) {
                                BaseMenuPresenter uiManager = MiddlewareProxy.getUiManager();
                                if (uiManager != null) {
                                    TitleBar titleBar = uiManager.getTitleBar();
                                    if (titleBar != null && realWebview != null) {
                                        // The title bar is left alone while the PageNavigator is
                                        // showing, but the Browser still receives the switch state
                                        // below.
                                        if (isNeedChangeTitle(realWebview.getContext())) {
                                            // Values other than 0 and 1, e.g. 2, change no title
                                            // bar icon but are still passed to
                                            // setWebviewFontState.
                                            if (switchState == SWITCH_CLOSE) {
                                                // hide font icon
                                                Object uiObject = uiManager.getTitleBar();
                                                if (uiObject != null) {
                                                    TitleBar titlebar = (TitleBar) uiObject;
                                                    View rightPart = titlebar.getmRightContainer();
                                                    if (rightPart != null) {
                                                        // The font icon is recognised by its FONT_SETTING
                                                        // tag. removeRight runs only when such a view is
                                                        // inside the right container.
                                                        View fontView = rightPart.findViewWithTag(WebViewFontController.FONT_SETTING);
                                                        if (fontView != null) {
                                                            titlebar.removeRight();
                                                        }
                                                    }
                                                }
                                                // Relayout runs even when no icon was found to
                                                // remove.
                                                TitleBarFactory.relayoutTitleBar(MiddlewareProxy.getUiManager().getTitleBar());
                                            } else if (switchState == SWITCH_OPEN) {
                                                // show font icon
                                                uiManager.getTitleBar().addSetFontView();
                                                TitleBarFactory.relayoutTitleBar(MiddlewareProxy.getUiManager().getTitleBar());
                                            }
                                        }
                                    }
                                }
                                // Runs for any switch value other than -1, whether or not the
                                // title bar branch ran.
                                if (realWebview instanceof Browser) {
                                    ((Browser) realWebview).setWebviewFontState(switchState); // 1:显示，0：不显示
                                }
                            }
                            if (fontSize != -1) {
                                if (realWebview instanceof Browser) {
                                    // 字体开关打开时，字号 0 按 1 处理
                                    Browser browser = (Browser) realWebview;
                                    // The switch is the preference stored by
                                    // WebViewFontSwitchHandler. E.g. {"fontsize":"0"} sets size 1
                                    // when it is on and 0 when it is off.
                                    if (WebViewFontSwitchHandler.isSwitchOn() && fontSize == 0) {
                                        browser.setFontSize(1);
                                    } else {
                                        browser.setFontSize(fontSize);
                                    }
                                }

                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * True when the PageNavigator for this context is not showing.
     */
    private boolean isNeedChangeTitle(Context context) {
        return !PageNavigator.getInstance(context).isShowing();
    }

    /**
     * Returns [fontSize, switch]. Each is -1 when its key is missing, empty or rejected by
     * StringUtils4.isDigits. E.g. {"fontsize":"2"} gives [2, -1].
     */
    private ObjectList parceJson(String json) {
        ObjectList list = new ObjectList();
        try {
            JSONObject jsonObject = new JSONObject(json);
            String fontSize = jsonObject.optString(FONT_PARAM1);
            String showSwitch = jsonObject.optString(FONT_PARAM2);
            if (!TextUtils.isEmpty(fontSize) && StringUtils4.isDigits(fontSize)) {
                list.add(Integer.parseInt(fontSize));
            } else {
                list.add(-1);
            }

            if (!TextUtils.isEmpty(showSwitch) && StringUtils4.isDigits(showSwitch)) {
                list.add(Integer.parseInt(showSwitch));
            } else {
                list.add(-1);
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
            // A fresh list ensures the result still holds exactly [-1, -1] after a parse failure.
            list = new ObjectList();
            list.add(-1);
            list.add(-1);
        }
        return list;
    }

    @Override
    public void onInterfaceRemoved() {
        super.onInterfaceRemoved();
        // A null token removes every pending runnable and message on this handler.
        mHandler.removeCallbacksAndMessages(null);
        browserRemoved = true;
    }
}
