// Stand-in for the Twitter Kit SDK's TwitterCore (com.twitter.sdk), written from the project's callers.
// Twitter sign-in is not available here: the session manager stays empty.
package com.twitter.sdk.android.core;

public class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();
    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
