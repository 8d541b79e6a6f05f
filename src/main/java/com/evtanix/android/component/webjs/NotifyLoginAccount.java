/*
 * Takes a phone number and password from the page and starts a password login. The params JSON
 * needs "tel" and "passwd"; if either is empty, a notice dialog with the matching message is
 * posted instead. Login errors arrive through an auth-error bus event, which each instance
 * observes once. The error is shown as a notice on the WebView of the latest attempt, held by weak
 * reference. The base class is always handed null params.
 */
package com.evtanix.android.component.webjs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.alrivia.business.R;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsAuthEvents;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

import unnamed.LegacyNoticeFactory;
import unnamed.LogUtil2;
import unnamed.HXLoginRouter;
import unnamed.PageStatHelper;
import unnamed.ThreadUtils2;

public class NotifyLoginAccount extends PrinterJavaScriptInterface {
    private static final String PASSWD = "passwd";
    private static final String TEL = "tel";
    /**
     * Replaced on each login attempt, so the error observer shows its notice on the latest view;
     * get returns null once that view has been collected.
     */
    private WeakReference<WebView> webViewRef;
    /**
     * Guards the bus registration so that repeated logins on one instance add only one observer.
     */
    private boolean authErrorObserved;

    /**
     * The OK button dismisses the dialog, and each dismissal logs a page statistic through
     * PageStatHelper. onEventAction posts these calls through ThreadUtils2 rather than showing
     * them directly.
     */
    private void showTipDialog(@NonNull Context context, String msg) {
        Dialog dialog = LegacyNoticeFactory.createTextNotice(context
                , context.getResources().getString(R.string.revise_notice)
                , msg
                , context.getResources().getString(R.string.button_ok));
        dialog.findViewById(R.id.ok_btn).setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(dialog1 -> {
            PageStatHelper.logVersionCode(2054, 0);
        });
        dialog.show();
    }

    /** The params carry the password, so the printer base is not handed them, with or without a callback id. */
    @Override
    public void onEventAction(WebView webView, String jsEvent, String methodName, String params) {
        super.onEventAction(webView, jsEvent, methodName, null);
    }

    @Override
    public void onEventAction(WebView webView, String jsEvent, String params) {
        super.onEventAction(webView, jsEvent, null);
        // Empty params are ignored without any reply.
        if (TextUtils.isEmpty(params)) {
            return;
        }
        try {
            if (webView.getContext() != null) {
                JSONObject json = new JSONObject(params);
                String tel = json.optString(TEL);
                String passwd = json.optString(PASSWD);
                // optString returns an empty string for a missing key, so the empty check is what
                // rejects an absent number.
                if (tel == null || "".equals(tel)) {
                    ThreadUtils2.post(() -> showTipDialog(webView.getContext(), webView.getContext().getResources().getString(R.string.alert_username_str)));
                    return;
                }
                if (passwd == null || "".equals(passwd)) {
                    ThreadUtils2.post(() -> showTipDialog(webView.getContext(), webView.getContext().getResources().getString(R.string.alert_password_str)));
                    return;
                }
                webViewRef = new WeakReference<>(webView);
                if (!authErrorObserved) {
                    authErrorObserved = true;
                    // The observer reads webViewRef when an error arrives rather than using the
                    // captured webView, so it follows later attempts on this instance.
                    BusAnno.Companion.get().by(EventsDefineAsAuthEvents.class).authError().observeForever(
                            error -> {
                                WebView view = webViewRef.get();
                                if (view != null && view.getContext() != null) {
                                    showTipDialog(view.getContext(), error.getErrorMsg());
                                }
                            }
                    );
                }
                // The last argument is passed as an empty string.
                HXLoginRouter.INSTANCE.loginWithPassword(webView.getContext(), tel, passwd, "");
            }
        } catch (JSONException e) {
            LogUtil2.printStackTrace(e);
        }
    }
}
