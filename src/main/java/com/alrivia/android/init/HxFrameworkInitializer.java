/*
 * Runs after PrimaryInitializer to start HxFrameworkManager and then the curve controller. It
 * records the outcome in InitializerRegistry, wrapped in Optional: the returned instance on
 * success or the exception on failure.
 */
package com.alrivia.android.init;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.alrivia.business.curve.controller.CurveCtrlNew;
import com.alrivia.startup.BaseInitializer;
import com.alrivia.util.Optional;

import java.util.Collections;
import java.util.List;

import unnamed.HxFrameworkManager;
import unnamed.InitializerRegistry;

public final class HxFrameworkInitializer extends BaseInitializer<Object> {

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.singletonList(PrimaryInitializer.class);
    }

    @AnyThread
    @NonNull
    @Override
    public Object doInitialize(@NonNull Context context) {
        HxFrameworkManager.getInstance().initialize();
        CurveCtrlNew.getInstance().init();
        return this;
    }

    @Override
    public void onResult(@NonNull Object value) {
        super.onResult(value);
        InitializerRegistry.recordResult(this, Optional.ofNullable(value));
    }

    /**
     * Calls super first, then records the throwable so the registry holds the failure in place of
     * a result.
     */
    @Override
    public void onException(@NonNull Exception e) {
        super.onException(e);
        InitializerRegistry.recordResult(this, Optional.fromThrowable(e));
    }
}
