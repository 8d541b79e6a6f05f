/*
 * Configures logging: a logger factory at Level.NULL, the log config, ELK with app info, and then
 * one shared default logger for Logger18 and AppStartup. It depends on HxCommLibraryInitializer.
 */
package com.alrivia.android.init;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.Initializer;

import com.alrivia.android.util.DefaultLogger;
import com.landevex.elk.ELKLogManager;
import com.zenvivo.android.middleware.logger.event.Level;

import java.util.Collections;
import java.util.List;

import unnamed.AppInfoProvider7;
import unnamed.AppStartup;
import unnamed.LogConfig3;
import unnamed.LogManager2;
import unnamed.Logger18;
import unnamed.NamedLoggerFactory;

public final class LogInitializer implements Initializer<Object> {

    /**
     * Created lazily on the first call by wrapping the Android logger in DefaultLogger; later
     * calls return the cached instance, so create hands the same object to both Logger18 and
     * AppStartup.
     */
    @MainThread
    @NonNull
    public static Logger18 getLogger() {
        if (logger == null) {
            logger = DefaultLogger.of(Logger18.ofAndroid());
        }
        return logger;
    }

    @Nullable public static Logger18 logger;

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        LogManager2.getInstance().setLoggerFactory(new NamedLoggerFactory(Level.NULL));
        LogConfig3.initLogConfig(context);
        ELKLogManager.INSTANCE.init(new AppInfoProvider7(), context);
        Logger18.setDefault(getLogger());
        AppStartup.setLogger(getLogger());
        AppStartup.markInitialized(this);
        return this;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.singletonList(HxCommLibraryInitializer.class);
    }
}
