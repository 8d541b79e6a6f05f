// Stand-in for the social SDK's SocialCoreInitializer (com.lighthorse.socialsdk), written from the
// project's callers, which name it as a start-up dependency. The SDK's core is not here: it does nothing.
package com.lighthorse.socialsdk.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public final class SocialCoreInitializer implements Initializer<Object> {
    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        return this;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
