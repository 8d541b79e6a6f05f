/*
 * Shows one web page at a time in a bottom dialog. getInstance keeps a single navigator per
 * context, updateUrl records the host page's url, and showModalController first closes any open
 * modal through pause, then builds the title and WebView layout and shows the new dialog. The
 * dialog field is shared state: showModalController sets it, while isShowing and pause read it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Opens a web page modally over the current page ("showNewsModalController"): a bottom dialog
 * with the page's title above a WebView, heightPer of the screen high (0 or out of range gives
 * the full height). The host page's url is kept for the modal's Referer; pause closes the modal.
 */
public class PageNavigator {
    /**
     * Compared by identity with the caller's context, so a call with another context replaces it.
     */
    private static PageNavigator instance;

    private final Context context;
    /**
     * The modal last shown, or null once pause has run.
     */
    private Dialog dialog;
    /**
     * When not empty, it is sent as the Referer header of every later load.
     */
    private String hostUrl;

    public PageNavigator(Context context) {
        this.context = context;
    }

    public static PageNavigator create(Context context) {
        return new PageNavigator(context);
    }

    /** Shared navigator over the given activity; a new activity replaces the old one. */
    public static synchronized PageNavigator getInstance(Context context) {
        // The same activity gets the same navigator back, so pause still reaches the dialog it
        // opened.
        if (instance == null || instance.context != context) {
            instance = new PageNavigator(context);
        }
        return instance;
    }

    public void updateUrl(String url) {
        hostUrl = url;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void navigate(String title, String url, String extraInfo, boolean cancelable) {
        // heightPer 0 falls outside (0, 1], so the modal takes the full screen height.
        showModalController(title, url, 0, cancelable);
    }

    public void showModalController(String title, String url, double heightPer, boolean cancelable) {
        // This returns before pause, so an empty url or a finishing activity leaves any open modal
        // on screen.
        if (TextUtils.isEmpty(url) || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        // Closing the old modal first keeps the dialog field pointing at the only modal shown;
        // otherwise the old one would stay on screen where pause cannot reach it.
        pause();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(0xFF222222);
            titleView.setTextSize(17);
            titleView.setGravity(Gravity.CENTER);
            // This turns 12 dp into pixels; at density 2.0 the padding is 24 px.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            titleView.setPadding(pad, pad, pad, pad);
            content.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        WebView webView = new WebView(context);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Height 0 with weight 1 lets the WebView fill all the space below the title.
        content.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (TextUtils.isEmpty(hostUrl)) {
            webView.loadUrl(url);
        } else {
            java.util.Map<String, String> headers = new java.util.HashMap<>();
            headers.put("Referer", hostUrl);
            webView.loadUrl(url, headers);
        }

        Dialog modal = new Dialog(context);
        modal.requestWindowFeature(Window.FEATURE_NO_TITLE);
        modal.setContentView(content);
        modal.setCancelable(cancelable);
        modal.setCanceledOnTouchOutside(cancelable);
        // The WebView is destroyed on every dismissal: pause, back or a touch outside.
        modal.setOnDismissListener(d -> webView.destroy());
        Window window = modal.getWindow();
        if (window != null) {
            int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
            // For example, heightPer 0.6 on a 2000 px screen gives 1200 px, while 0 or 1.5 give
            // MATCH_PARENT.
            int height = heightPer > 0 && heightPer <= 1 ? (int) (screenHeight * heightPer) : WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
            window.setGravity(Gravity.BOTTOM);
        }
        dialog = modal;
        modal.show();
    }

    /** Closes the modal, if one is open. */
    public void pause() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The field is cleared even when the dialog is no longer showing.
            dialog = null;
        }
    }
}
