/*
 * Sets up resource configuration after SettingInitializer. It applies font scaling to the app
 * resources, installs ConfigLogger as the theme resource listener, marks itself initialized, and
 * returns the resources' Configuration.
 */
package com.alrivia.android.init;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.alrivia.business.setting.SettingInitializer;

import java.util.Collections;
import java.util.List;

import unnamed.AppStartup;
import unnamed.FontScaleHelper;
import unnamed.ProgressListener;
import unnamed.ProgressRecorder;
import unnamed.ThemeResourceManager;

public final class ResConfigurationInitializer implements Initializer<Configuration> {

    @NonNull
    @Override
    public Configuration create(@NonNull Context context) {
        // The configuration reference is read before initFont runs, and that reference is the one
        // returned.
        Configuration configuration = context.getResources().getConfiguration();
        FontScaleHelper.Companion.initFont(context.getResources());
        ThemeResourceManager.setListener(new ConfigLogger());
        AppStartup.markInitialized(this);
        return configuration;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.singletonList(SettingInitializer.class);
    }

    /**
     * Listener given to ThemeResourceManager. Each cache mismatch it reports becomes one
     * ProgressRecorder entry.
     */
    public static final class ConfigLogger implements ProgressListener {

        @Override
        public void onMessage(String s) {

        }

        @Override
        public void onCacheMismatch(int resId, int cacheId) {
            // The pair is recorded as "resId,cacheId", so 3 and 10 give "3,10". Messages are not recorded.
            ProgressRecorder.record(resId + "," + cacheId);
        }
    }
}
