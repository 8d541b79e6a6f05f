/*
 * Handles the page's back request. The type field of the JSON parameter, which defaults to
 * webpage, chooses between stepping back in the WebView history and closing the hosting component.
 * When the current activity is a Hexin in lifecycle state 6, handleType performs the back action:
 * a history step, or a main-thread message that removes a WebViewDialogFragment or else runs
 * BackAction(1). finishActivity then runs for WebViewActivity hosts. A static listener list lets
 * other code register for onWebViewBack, which notifies a copy of that list.
 */
package com.alrivia.business.webview;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.alrivia.business.common.components.WebViewActivity;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BackAction;
import unnamed.LogUtil2;
import unnamed.Logger18;
import unnamed.ThreadUtils2;

public class GoBack extends PrinterJavaScriptInterface {

    private static final String TAG = "goBack";
    private static final String COMPONENT = "component";
    private static final String TYPE = "type";
    private static final String WEBPAGE = "webpage";
    /**
     * Static, so registrations outlive any one GoBack instance; add skips duplicates and remove
     * skips absent entries.
     */
    private static List<WebBackComponentListener> webBackListeners = new ArrayList<>();
    private static final int HANDLER_COMPONENT_WHAT = 1;
    private final Logger18 logger = Logger18.ofDefault();
    /**
     * Bound to the main looper, so the fragment transaction and BackAction run on the UI thread
     * whichever thread sends the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_COMPONENT_WHAT: {
                    // 关闭 dialog
                    Fragment currentPageFragment = MiddlewareProxy.getCurrentPageFragment();
                    // Looks for the dialog fragment by tag among the current page fragment's
                    // children. commitAllowingStateLoss lets the removal go through even after
                    // state has been saved.
                    Fragment webView = currentPageFragment.getChildFragmentManager()
                            .findFragmentByTag("WebViewDialogFragment");
                    if (null != webView) {
                        currentPageFragment.getChildFragmentManager().beginTransaction()
                                .remove(webView).commitAllowingStateLoss();
                    } else {
                        MiddlewareProxy.executorAction(new BackAction(1));
                    }
                }
                // The case above has no break and falls into this default, which only breaks.
                default:
                    break;

            }
        }
    };

    private void dealBackEvent(WebView webView, String jasonStr) {
        // A null WebView or parameter ends the call silently; invalid JSON is only logged.
        if (webView == null || jasonStr == null) {
            return;
        }
        try {
            String type = null;
            JSONObject json = new JSONObject(jasonStr);
            if (json.has(TYPE)) {
                type = json.getString(TYPE);
            } else {
                type = WEBPAGE;
            }

            Activity currentActivity = MiddlewareProxy.getCurrentActivity();
            if (currentActivity instanceof Hexin) {
                // handleType runs only in lifecycle state 6; finishActivity below runs whatever
                // the state or activity type.
                if (((Hexin) currentActivity).getLifecycleState() == 6) {
                    handleType(webView, type);
                }
            }
            finishActivity(webView, type);
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }

    private void finishActivity(WebView webView, String type) {
        if (webView == null) {
            return;
        }
        Context context = webView.getContext();
        // Hosts other than WebViewActivity return here, leaving handleType as the only back
        // action.
        if (!(context instanceof WebViewActivity)) {
            return;
        }
        WebViewActivity activity = (WebViewActivity) context;
        if (COMPONENT.equals(type)) {
            activity.finish();
        } else {
            // Any type other than component, unknown strings included, steps back in history on
            // the UI thread and finishes the activity once the history is empty.
            ThreadUtils2.runOnUiThread(() -> {
                if (webView.canGoBack()) {
                    logger.d(TAG, "canGoBack");
                    webView.goBack();
                } else {
                    activity.finish();
                }
            });
        }
    }

    private void goBackWebView(final WebView webView) {
        ThreadUtils2.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webView.canGoBack()) {
                    logger.d(TAG, "canGoBack");
                    webView.goBack();
                } else {
                    logger.d(TAG, "HANDLER_COMPONENT_WHAT");
                    // With no history left, the handler closes the dialog or runs the back action
                    // instead.
                    handler.sendEmptyMessage(HANDLER_COMPONENT_WHAT);
                }
            }
        });
    }

    private void handleType(WebView webView, String type) {
        LogUtil2.debug(TAG, type);
        if (COMPONENT.equals(type)) {
            // An unknown type matches neither branch and does nothing here.
            webView.post(() -> handler.sendEmptyMessage(HANDLER_COMPONENT_WHAT));
        } else if (WEBPAGE.equals(type)) {
            goBackWebView(webView);
        }
    }

    public static void removeWebBackComponentListener(WebBackComponentListener listener) {
        if (webBackListeners.contains(listener)) {
            webBackListeners.remove(listener);
        }
    }

    public static void setWebBackComponentListener(WebBackComponentListener listener) {
        if (!webBackListeners.contains(listener)) {
            webBackListeners.add(listener);
        }
    }

    @Override
    public void onEventAction(WebView webView, String s, String s1, String s2) {
        super.onEventAction(webView, s, s1, s2);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        dealBackEvent(webView, s2);
    }

    public void onWebViewBack() {
        List<WebBackComponentListener> listenerSet = new ArrayList<>();
        // Listeners are called in registration order; an empty list skips the copy.
        if (webBackListeners != null && !webBackListeners.isEmpty()) {
            listenerSet.addAll(webBackListeners);
            // iterate over the copy so listeners may unregister themselves
            for (WebBackComponentListener listener : listenerSet) {
                listener.onWebViewBack();
            }
        }
    }

    @Override
    public void onEventAction(WebView webView, String s, String s1) {
        super.onEventAction(webView, s, s1);
        LogUtil2.debug("Light_Horse_WebView", TAG);
        // dealBackEvent also returns on a null WebView; only this overload checks before calling
        // it.
        if (webView == null) {
            return;
        }
        dealBackEvent(webView, s1);
    }

    /**
     * Receives onWebViewBack from GoBack.onWebViewBack; register it with
     * setWebBackComponentListener and unregister it with removeWebBackComponentListener.
     */
    public interface WebBackComponentListener {

        void onWebViewBack();
    }
}
