/*
 * Sets up WebView once per process during app startup through the androidx.startup Initializer
 * contract. create first gives the process its own WebView data directory suffix, then has
 * AppInitializer run SubInitializer, which turns on whole-document drawing, and finally marks
 * itself initialized with AppStartup. Both WebView calls only take effect before the process
 * creates its first WebView, which is why they run here at startup.
 */
package com.alrivia.business.common.webkit;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.startup.AppInitializer;
import androidx.startup.Initializer;

import com.alrivia.startup.BaseInitializer;

import java.util.Collections;
import java.util.List;

import unnamed.AppStartup;
import unnamed.Logger18;

public final class WebViewInitializer implements Initializer<Object> {

    @NonNull
    private static final String TAG = "WebViewInitializer";

    // Gives each process its own WebView data directory (required on API 28+ for multi-process apps).
    private void setWebViewPath(@NonNull Context context) {
        // Application.getProcessName and setDataDirectorySuffix only exist from API 28, so older
        // devices keep the default shared directory.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        try {
            final String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                WebView.setDataDirectorySuffix(processName);
                return;
            }
            // Fallback when the process name is empty: the package name with the pid appended,
            // e.g. pid 1234 gives the package name followed by 1234.
            WebView.setDataDirectorySuffix(context.getPackageName() + android.os.Process.myPid());
        } catch (Throwable e) {
            Logger18.ofDefault().i(TAG, "setWebViewPath failed.", e);
        }
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        setWebViewPath(context);
        // Runs after the suffix is set, so that the suffix is already in place when SubInitializer
        // touches WebView.
        AppInitializer.getInstance(context).initializeComponent(SubInitializer.class);
        AppStartup.markInitialized(this);
        return this;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public static final class SubInitializer extends BaseInitializer<Object> {
        @NonNull
        @Override
        public Object doInitialize(@NonNull Context context) throws Exception {
            WebView.enableSlowWholeDocumentDraw();
            return this;
        }
    }
}
