/*
 * Reloads the page address that a Browser recorded when the network was lost, when the page sends
 * the literal command "flashpage". The work runs through ThreadUtils2.execute; it reloads only
 * when a disconnect URL exists and the network is available, and otherwise shows a toast. The
 * parent logging call runs afterwards whether or not the command matched.
 */
package com.evtanix.android.component.webjs;

import android.text.TextUtils;
import android.webkit.WebView;

import com.evtanix.android.component.Browser;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import unnamed.ActivityUtils;
import unnamed.HexinToast;
import unnamed.ThreadUtils2;

/**
 * 重新加载Browser断网时记录的页面
 * 
 * 
 */

public class ReFlashPage extends PrinterJavaScriptInterface {
    private static final String FLASHPAGE = "flashpage";

    @Override
    public void onEventAction(final WebView view, String viewJsonData,
            final String callbackJsonData) {
        // The whole callback string must equal "flashpage"; a JSON object or any other text skips
        // the reload. Views that are not Browser instances are also ignored.
        if (FLASHPAGE.equals(callbackJsonData) && view instanceof Browser) {
            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    String disconnectUrl = ((Browser) view).getDisconnectUrl();
                    // An empty disconnect URL means there is nothing to reload, so neither a
                    // reload nor a toast happens.
                    if (!TextUtils.isEmpty(disconnectUrl)) {
                        // 判断是否有网络
                        if (ActivityUtils
                                .isNetworkAvailable(HexinApplication.getApp())) {
                            view.loadUrl(disconnectUrl);
                        } else {
                            HexinToast.makeToastWithGravity(
                                    view.getContext(),
                                    view.getContext().getResources()
                                            .getString(R.string.network_not_avaliable),
                                    2000, 3)
                                    .show();
                        }
                    }
                }
            });

        }
        super.onEventAction(view, viewJsonData, callbackJsonData);
    }
}
