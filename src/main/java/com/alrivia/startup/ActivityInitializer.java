/*
 * Jetpack App Startup initializer that gets a set of components from
 * AppStartup.discoverComponents, using the Initializer class and a string resource, and wraps them
 * in a PendingInitializer that it returns. Failures are logged and replaced by an empty set, so
 * create still returns a value. It then marks itself initialized and logs the elapsed time.
 */
package com.alrivia.startup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import unnamed.AppStartup;
import unnamed.PendingInitializer;
import unnamed.StopWatch;
import unnamed.StringIds;

public final class ActivityInitializer implements Initializer<PendingInitializer> {
    @Override
    @NonNull
    public PendingInitializer create(@NonNull Context context) {
        final StopWatch watch = StopWatch.start();

        PendingInitializer initializer;
        try {
            Set components = AppStartup.discoverComponents(context, Initializer.class, context.getString(StringIds.androidx_activity_startup));
            initializer = PendingInitializer.create(context, components);
            AppStartup.getLogger().i("ActivityInitializer", initializer + " pending initialize discovered component: " + components);
        } catch (Exception e) {
            AppStartup.getLogger().e("ActivityInitializer",
                    "Fail to pend discovered initializers.", new StartupException(e));
            initializer = PendingInitializer.create(context, Collections.emptySet());
        }

        // Runs on both the success and the failure path, before the timing log.
        AppStartup.markInitialized(this);

        AppStartup.getLogger().i("ActivityInitializer",
                "It took " + watch.getElapsed() + " to initialize " + this + ".");
        return initializer;
    }

    @Override
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
