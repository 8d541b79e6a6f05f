/*
 * Keeps a web font switch flag in shared preferences: onReceiveSwitch writes it, and the static
 * isSwitchOn() reads it back, false by default.
 */
package com.evtanix.android.component.webjs;

import unnamed.LogUtil2;
import unnamed.SharedPrefs;
import unnamed.SwitchListener;
import unnamed.ThreadUtils2;

public class WebViewFontSwitchHandler extends SwitchListener {
    private static final String TAG = "WebViewFontSwitchHandle";
    
    public static boolean isSwitchOn() {
        return SharedPrefs.getBoolean("sp_name_font_setting", "sp_key_font_webview_size", false);
    }

    @Override
    public void onReceiveSwitch(final int newStatus) {
        // The status goes through the inherited isSwitchOn(int) and is written on a background
        // thread, so the caller never waits on storage.
        ThreadUtils2.runInBackground(() -> {
            final boolean openKey = isSwitchOn(newStatus);
            LogUtil2.info(TAG, "received switch is " + openKey);
            SharedPrefs.putBoolean(
                "sp_name_font_setting",
                "sp_key_font_webview_size",
                openKey
            );
        });
      
    }
}
