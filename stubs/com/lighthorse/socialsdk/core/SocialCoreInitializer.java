// Stand-in for the social SDK's SocialCoreInitializer (com.lighthorse.socialsdk), written from the
// project's callers, which name it as a start-up dependency (SocialInitializer runs after it). The SDK's
// core is not here; this keeps what the project's share and sign-in handlers read: the SDK's application
// context (AppContext2.context), the tracker of the resumed activity they start their flows from
// (AppContext2.currentActivity) and the initialized flag.
package com.lighthorse.socialsdk.core;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.ActivityTracker2;
import unnamed.AppContext2;
import unnamed.AppStartup;

public final class SocialCoreInitializer implements Initializer<Object> {
    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        Application application = (Application) context.getApplicationContext();
        AppContext2.INSTANCE.setContext(application);
        application.registerActivityLifecycleCallbacks(ActivityTracker2.INSTANCE);
        AppContext2.INSTANCE.setInitialized(true);
        AppStartup.markInitialized(this);
        return this;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
