/*
 * Sets up two startup stages for routing and service dispatch. The nested WmRouterInitializer runs
 * first, as the outer class's only dependency, and registers a network client with a request
 * interceptor, an error listener and logging switched off. The outer create then installs the app
 * network client, starts storage, initializes ServiceDispatch with populateConfig as its config
 * callback, passes two indicator ids to the converter, and finally calls ServiceDispatch.onCreate.
 */
package com.alrivia.android.init;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.alrivia.business.R;
import com.global.oem.servicecomponent.service_dispatch.ServiceDispatch;
import com.global.oem.wvbcurvedata.indicatorConverter.ConverterInitializer;
import com.zenvivo.b2c.android.common_storage_android.StorageHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppContext;
import unnamed.AppStartup;
import unnamed.BuildChannel;
import unnamed.InitializerRegistry;
import unnamed.NetworkClientHolder;
import unnamed.BaseNetworkClient;
import unnamed.RouterErrorListener;
import unnamed.RouterInterceptor;
import unnamed.RouterLocator;
import unnamed.RouterLogger;
import unnamed.NetworkClient2;

public final class HxRouterInitializer implements Initializer<Object> {

    /**
     * Collects the entries in a fresh map and copies them with putAll, so any of the caller's keys
     * with the same names are overwritten and its other keys kept. Debug builds get app id "0" and
     * others "1", and that value is used for both ELK app-id entries.
     */
    private void populateConfig(Map<String, String> config) {
        Map<String, String> per = new HashMap<>();
        per.put("app_svn_version", "930af43530");
        per.put("app_version_name", "LHSG037.08.4720");
        String appId = BuildChannel.isDebug() ? "0" : "1";
        per.put("elk_business_app_id", appId);
        per.put("elk_business_log_file_path", "/logs/business_cs");
        per.put("elk_trace_log_file_path", "");
        per.put("applet_version", "LHSG037.08.4720");

        per.put("elk_AlriVia_app_id", appId);
        per.put("elk_AlriVia_log_file_path", "/logs/business_cs");
        per.put("elk_server_url", getElkServerUrl());
        per.put("log_is_debug", String.valueOf(false));
        per.put("log_enable_write_file", "false");
        per.put("log_upload_url", "");
        per.put("log_filename_prefix", "hxxlog");

        String encryptKey = "dfb1ce751029d82b58a84ab11a0634a525d3c29a5dfddfd1270487d573071d84216ca54276cf942d4e2a14ccfe9e919ecc8731bad51bd1208543965e1bcfbdcc";
        per.put("log_encrypt_public_key", encryptKey);
        config.putAll(per);
    }

    /**
     * Runs after ServiceDispatch.init and before onCreate in create; the two ids reach the
     * converter as a set, so duplicates would collapse.
     */
    public final void registerIgnoredCodes() {
        Set<String> ignoredCodes = new HashSet<>();
        ignoredCodes.add("4294967294");
        ignoredCodes.add("4294967295");
        ConverterInitializer.INSTANCE.addIndicatorIds(ignoredCodes);
    }

    /**
     * Cuts the resource value at its first '?', so "host/path?a=1" becomes "host/path"; a value
     * without '?' is returned unchanged.
     */
    public final String getElkServerUrl() {
        String url = AppContext.getContext().getResources().getString(R.string.url_elk);
        if (url.indexOf('?') != -1) {
            url = url.substring(0, url.indexOf('?'));
        }
        return url;
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        NetworkClientHolder.setClient(new NetworkClient2.Builder(context).build());

        AppStartup.markInitialized(this);
        Application application = (Application) context.getApplicationContext();
        StorageHelper.Companion.init(application, false);
        // populateConfig is passed as a callback, so when it runs is up to ServiceDispatch.
        ServiceDispatch.INSTANCE.init(application, this::populateConfig);
        registerIgnoredCodes();
        ServiceDispatch.INSTANCE.onCreate(application);
        return this;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.singletonList(WmRouterInitializer.class);
    }

    public static final class WmRouterInitializer implements Initializer<Object> {
        @NonNull
        @Override
        public Object create(@NonNull Context context) {
            BaseNetworkClient router = new NetworkClient2(context, "hexin", "mobile");
            router.addInterceptors(new RouterInterceptor());
            RouterLocator.register(router);
            // The listener keeps the base behaviour through super and also logs the throwable at
            // error level.
            RouterLogger.setErrorListener(new RouterErrorListener() {
                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    InitializerRegistry.getLogger().e("WmRouterInitializer", "receive a error.", throwable);
                }
            });
            RouterLogger.setDebugEnabled(false);
            RouterLogger.setLogEnabled(false);
            return this;
        }

        @NonNull
        @Override
        public List<Class<? extends Initializer<?>>> dependencies() {
            return Collections.emptyList();
        }
    }
}
