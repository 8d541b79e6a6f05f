/*
 * The App Startup entry for the user module, declared to run after the runtime and HTTP
 * initializers. It restores the cached login state, posts the restored id, marks itself
 * initialized and returns the initialized UserOwner.
 */
package com.alrivia.business.user;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.alrivia.android.init.HttpInitializer;
import com.alrivia.business.runtime.RuntimeInitializer;
import com.galvotro.alrivia.GalvoTroManager;

import java.util.Arrays;
import java.util.List;

import unnamed.AppStartup;

public final class UserInitializer implements Initializer<UserOwner> {
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Arrays.asList(RuntimeInitializer.class,
                             HttpInitializer.class);
    }

    @NonNull
    @Override
    public UserOwner create(@NonNull Context context) {
        GalvoTroManager.getInstance().restoreCacheInfo();
        // The id is posted, so it reaches observers later on the main thread. If it differs from
        // the current id, UserOwner's id observer runs init again.
        UserOwner.getInstance().setUserId(GalvoTroManager.getInstance().getUserId());
        AppStartup.markInitialized(this);
        return UserOwner.init(context);
    }
}
