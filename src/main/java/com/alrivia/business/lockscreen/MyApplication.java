/*
 * Starts the app and passes each application lifecycle event on to ServiceDispatch.
 * attachBaseContext initialises it with ServiceProperties and forwards the base context. onCreate
 * sets up AppContext and Mmkv storage, initialises ServiceDispatch again with a callback that
 * supplies logging and reporting properties, and then calls its onCreate. onTerminate, onLowMemory
 * and onConfigurationChanged are forwarded unchanged.
 */
package com.alrivia.business.lockscreen;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.global.oem.servicecomponent.service_dispatch.ServiceDispatch;
import com.landevex.mmkv.Mmkv;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppContext;
import unnamed.BuildChannel;

public class MyApplication extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Initialised before the base context is forwarded, and again in onCreate with a property
        // callback.
        ServiceDispatch.INSTANCE.init(this, new ServiceProperties());
        ServiceDispatch.INSTANCE.attachBaseContext(this, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        Mmkv.initializeMmkv(this);
        // The callback copies fixed entries into the map it is given. Every value is a string, and
        // the app id is "0" for debug builds and "1" otherwise.
        ServiceDispatch.INSTANCE.init(this, iMap -> {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("app_svn_version", "930af43530");
            hashMap.put("app_version_name", "");
            hashMap.put("applet_version", "");
            String appId = BuildChannel.isDebug() ? "0" : "1";
            hashMap.put("elk_business_app_id", appId);
            hashMap.put("elk_business_log_file_path", "");
            hashMap.put("elk_trace_log_file_path", "");
            hashMap.put("elk_AlriVia_app_id", appId);
            hashMap.put("elk_AlriVia_log_file_path", "");
            hashMap.put("elk_server_url", "");
            // Booleans are stored in text form, as "false".
            hashMap.put("log_is_debug", String.valueOf(false));
            hashMap.put("log_enable_write_file", "false");
            hashMap.put("log_upload_url", "https://log-upload.example/open/api/client_log/v1/log/upload");
            hashMap.put("log_filename_prefix", "hxxlog");
            hashMap.put("log_encrypt_public_key", "dfb1ce30d76059aa814ed658186bbce952b5ba1f7f8509dc86f47da11cb391173c39f88a3650d055907757138ca5af48e2bafa5c1767f68528e05dc37897a14b");
            iMap.putAll(hashMap);
        });

        // Runs after AppContext, Mmkv and the property callback are set up.
        ServiceDispatch.INSTANCE.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ServiceDispatch.INSTANCE.onTerminate(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ServiceDispatch.INSTANCE.onLowMemory(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ServiceDispatch.INSTANCE.onConfigurationChanged(this, newConfig);
    }

}
