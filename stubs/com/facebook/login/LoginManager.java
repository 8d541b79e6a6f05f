// Stand-in for the Facebook SDK's LoginManager (com.facebook.login), written from the screener's
// callers: a sign-in service is not rebuilt. It only keeps whether a Facebook sign-in is held for
// this app, so that logging out of the screener also drops it.
package com.facebook.login;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private boolean loggedIn;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
        loggedIn = false;
    }
}
