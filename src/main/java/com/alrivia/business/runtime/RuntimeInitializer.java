/*
 * Entry point for androidx App Startup. After the primary and URL initializers are created, it
 * starts RuntimeOwner and returns it as the component value.
 */
package com.alrivia.business.runtime;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.alrivia.android.init.PrimaryInitializer;
import com.alrivia.android.init.UrlInitializer;

import java.util.Arrays;
import java.util.List;

import unnamed.AppStartup;

public final class RuntimeInitializer implements Initializer<RuntimeOwner> {

    @Override
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        // App Startup creates these two initializers before calling create.
        return Arrays.asList(PrimaryInitializer.class, UrlInitializer.class);
    }

    @Override
    @NonNull
    public RuntimeOwner create(@NonNull Context context) {
        // Records this initializer with AppStartup before the runtime is set up.
        AppStartup.markInitialized(this);
        return RuntimeOwner.init(context);
    }
}
