/*
 * Starts push setup once LogInitializer has run. It initialises a new PushHelper, marks itself
 * initialized with AppStartup, registers the push logout handler, and returns itself as the
 * result.
 */
package com.alrivia.android.init;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.alrivia.business.account.PushLogout;

import java.util.Collections;
import java.util.List;

import unnamed.AppStartup;
import unnamed.PushHelper;

public final class PushInitializer implements Initializer<Object>{

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        PushHelper.create().initPush();
        AppStartup.markInitialized(this);
        PushLogout.INSTANCE.registerLogoutEvent();
        return this;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.singletonList(LogInitializer.class);
    }
}
