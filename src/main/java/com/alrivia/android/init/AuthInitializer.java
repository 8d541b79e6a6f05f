/*
 * Initializes the login SDK through the BaseInitializer flow and records the outcome in
 * InitializerRegistry. doInitialize looks up the SDK by its service key and hands it the
 * application and the server switch manager. onResult and onException each call the base hook
 * first, then store either the result or the thrown exception.
 */
package com.alrivia.android.init;

import android.app.Application;
import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.alrivia.startup.BaseInitializer;
import com.alrivia.util.Optional;

import java.util.Objects;

import unnamed.InitializerRegistry;
import unnamed.SdkInitializer;
import unnamed.ServerSwitchManager;
import unnamed.ServiceLocator;

public final class AuthInitializer extends BaseInitializer<Object> {
    @Override // com.alrivia.startup.BaseInitializer
    @AnyThread
    @NonNull
    public Object doInitialize(@NonNull Context context) {
        // If no service is registered under this key, requireNonNull throws NullPointerException
        // before initAuth runs.
        Objects.requireNonNull(ServiceLocator.getService(SdkInitializer.class, "ths_login_initialize")).initAuth((Application) context.getApplicationContext(), ServerSwitchManager.getInstance());
        return this;
    }

    @Override // com.alrivia.startup.BaseInitializer
    public void onException(@NonNull Exception e) {
        super.onException(e);
        InitializerRegistry.recordResult(this, Optional.fromThrowable(e));
    }

    @Override // com.alrivia.startup.BaseInitializer
    public void onResult(@NonNull Object result) {
        super.onResult(result);
        InitializerRegistry.recordResult(this, Optional.ofNullable(result));
    }
}
