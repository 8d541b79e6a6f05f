/*
 * Opens the app's share sheet for a URL the page supplies. Each onEventAction overload switches to
 * the UI thread and passes its JSON parameter, s1 or s2, to showShareDialog. That method reads the
 * url field, builds the title by formatting the share_content string with the app name, and shares
 * through the fragment resolved from the WebView. A failure while parsing or building is logged as
 * a warning; the share outcome is only logged, and nothing is returned to the page.
 */
package com.alrivia.business.webview;

import android.webkit.WebView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alrivia.business.R;
import com.alrivia.business.common.fragment.Fragments;
import com.alrivia.business.share.Shares;
import com.alrivia.business.share.idea.Share;
import com.alrivia.business.share.idea.ShareResult;
import com.alrivia.idea.Text;
import com.evtanix.android.component.webjs.PrinterJavaScriptInterface;

import org.json.JSONObject;

import unnamed.Logger18;
import unnamed.ResultCallback5;
import unnamed.ThreadUtils2;

public class HexinShare extends PrinterJavaScriptInterface {

    private static final String TAG = "hexinShare";
    private static final String URL = "url";

    @NonNull
    private static Logger18 logger() {
        return Logger18.ofDefault();
    }

    @MainThread
    private void showShareDialog(@NonNull WebView webView, @NonNull String param) {
        try {
            final JSONObject jsonObject = new JSONObject(param);
            // getString throws JSONException when url is absent or null, and the catch below logs
            // it.
            final String url = jsonObject.getString(URL);
            final Fragment fragment = Fragments.requireFragment(webView);
            final String appName = fragment.getString(R.string.app_name);
            // share_content is used as a format string with the app name as its single argument.
            final String format = String.format(
                    fragment.getString(com.ellevik.stockscreener.R.string.share_content), appName);
            final Share share = Share.builderOfWebPage()
                    .title(Text.of(format))
                    .url(url)
                    .build()
                    .asShare();
            Shares.with(fragment)
                    .share(share)
                    .shareAsync()
                    .observe(fragment, new ResultCallback5<ShareResult>() {
                        @Override
                        public void onException(@NonNull Exception e) {
                            logger().d(TAG, "Fail to share " + param, e);
                        }

                        @Override
                        public void onResult(@NonNull ShareResult result) {
                            logger().d(TAG, "Share result is " + result);
                        }
                    });
        } catch (Exception e) {
            logger().w(TAG, "Fail to share " + param, e);
        }
    }

    @Override
    public void onEventAction(WebView webView, String s, String s1) {
        super.onEventAction(webView, s, s1);
        // The hop is needed because showShareDialog is marked to run on the main thread.
        ThreadUtils2.runOnUiThread(() -> showShareDialog(webView, s1));
    }

    @Override
    public void onEventAction(WebView webView, String s, String s1, String s2) {
        super.onEventAction(webView, s, s1, s2);
        ThreadUtils2.runOnUiThread(() -> showShareDialog(webView, s2));
    }
}
