/*
 * Holds the session token and user id together, built only through of(), and returns exactly the
 * two values it was created with.
 */
package com.alrivia.business.user;

import androidx.annotation.NonNull;

public final class UserContext {

    @NonNull
    private final String mToken;
    @NonNull
    private final String mUserId;

    private UserContext(@NonNull String token, @NonNull String userId) {
        this.mToken = token;
        this.mUserId = userId;
    }

    public static UserContext of(@NonNull String token, @NonNull String userId) {
        return new UserContext(token, userId);
    }

    @NonNull
    public String getToken() {
        return mToken;
    }

    @NonNull
    public String getUserId() {
        return mUserId;
    }
}
