/*
 * Sets up HTTP support after the logging and URL initializers have run. It initializes HttpClient
 * and HttpConfig, routes RxJava errors to the registry logger as warnings, and installs a
 * user-agent provider.
 */
package com.alrivia.android.init;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.evtanix.util.HexinUtils;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Arrays;
import java.util.List;

import okhttp3.internal.Util;

import unnamed.AppStartup;
import unnamed.HttpClient;
import unnamed.HttpConfig;
import unnamed.InitializerRegistry;

public final class HttpInitializer implements Initializer<Object> {
    public static void logRxError(Throwable th) throws Exception {
        InitializerRegistry.getLogger().warning("HttpInitializer", th);
    }

    public static String buildUserAgent() {
        // Joins the app's own user agent and OkHttp's default with one space, so "A" and "B" give
        // "A B".
        return HexinUtils.getHexinUA() + " " + Util.userAgent;
    }

    @Override // androidx.startup.Initializer
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Arrays.asList(LogInitializer.class, UrlInitializer.class);
    }

    @Override // androidx.startup.Initializer
    @NonNull
    public Object create(@NonNull Context context) {
        HttpClient.init();
        // setErrorHandler replaces any earlier global handler, so errors RxJava cannot deliver to
        // a subscriber, from any chain in the process, end up here.
        RxJavaPlugins.setErrorHandler(th -> logRxError(th));
        Application application = (Application) context.getApplicationContext();
        HttpConfig.init(application);
        // Passed as a lambda, so buildUserAgent runs each time the config asks for it rather than
        // once here.
        HttpConfig.setUserAgentProvider(() -> buildUserAgent());
        AppStartup.markInitialized(this);
        return this;
    }
}
