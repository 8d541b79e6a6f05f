/*
 * Registers the message dispatcher configuration once SocialCoreInitializer has run. It passes new
 * instances of the four config holders, then marks itself initialized with AppStartup and returns
 * itself.
 */
package com.alrivia.android.init;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.lighthorse.socialsdk.core.SocialCoreInitializer;

import java.util.Collections;
import java.util.List;

import unnamed.AppStartup;
import unnamed.DefaultParamsProvider;
import unnamed.ExtraParams;
import unnamed.HeaderMap;
import unnamed.MessageDispatcher3;
import unnamed.StringMapHolder;

public final class SocialInitializer implements Initializer<Object> {

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        MessageDispatcher3.Companion.registerConfigs(
                new ExtraParams(),
                new DefaultParamsProvider(),
                new StringMapHolder(),
                new HeaderMap()
        );
        AppStartup.markInitialized(this);
        return this;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.singletonList(SocialCoreInitializer.class);
    }
}
