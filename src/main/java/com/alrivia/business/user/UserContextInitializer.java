/*
 * A startup component that builds a UserContext from GalvoTroManager's current token and user id.
 * Both values are read inside the supplier given to LiveFuture.of. Its dependency list names
 * UserInfoInitializer, so that component is declared as a prerequisite.
 */
package com.alrivia.business.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alrivia.lifecycle.LiveFuture;
import com.galvotro.alrivia.GalvoTroManager;

import java.util.Collections;
import java.util.List;

import unnamed.Initializer2;

/**
 * Produces the UserContext from GalvoTroManager's token and user id.
 */
public final class UserContextInitializer implements Initializer2<UserContext> {

    @NonNull
    private UserContext newUserContext() {
        return UserContext.of(GalvoTroManager.getInstance().getToken(),GalvoTroManager.getInstance().getUserId());
    }

    @NonNull
    @Override
    public LiveFuture<UserContext> createAsync(@NonNull Context context) {
        return LiveFuture.of(() -> newUserContext());
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer2<?>>> dependencies() {
        return Collections.singletonList(UserInfoInitializer.class);
    }
}
