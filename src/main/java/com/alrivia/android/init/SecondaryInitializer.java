/*
 * Runs the second startup stage after PrimaryInitializer. doInitialize obtains the CurveXMLParser
 * instance and initialises LogUtil2 with the context. The result or the thrown exception is
 * wrapped as an Optional and recorded in InitializerRegistry, after the base class has handled it.
 */
package com.alrivia.android.init;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.alrivia.business.curve.CurveXMLParser;
import com.alrivia.startup.BaseInitializer;
import com.alrivia.util.Optional;

import java.util.Collections;
import java.util.List;

import unnamed.InitializerRegistry;
import unnamed.LogUtil2;

public final class SecondaryInitializer extends BaseInitializer<Object> {

    @Override
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.singletonList(PrimaryInitializer.class);
    }

    @AnyThread
    @NonNull
    @Override
    public Object doInitialize(@NonNull Context context) {
        // The returned parser instance is discarded.
        CurveXMLParser.getInstance();
        LogUtil2.init(context);
        return this;
    }

    @Override
    public void onResult(@NonNull Object result) {
        super.onResult(result);
        // ofNullable also covers a null result. The record is made after super, so the base
        // handling always comes first.
        InitializerRegistry.recordResult(this, Optional.ofNullable(result));
    }

    @Override
    public void onException(@NonNull Exception exception) {
        super.onException(exception);
        // Failures are recorded through the same registry call, so that entry holds either a
        // result or the exception.
        InitializerRegistry.recordResult(this, Optional.fromThrowable(exception));
    }
}
