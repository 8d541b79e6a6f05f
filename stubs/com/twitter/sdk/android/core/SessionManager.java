// Stand-in for the Twitter Kit SDK's SessionManager (com.twitter.sdk), written from the project's callers.
// Holds the signed-in session in memory; the stand-in sign-in never sets one.
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    private volatile T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(T session) {
        activeSession = session;
    }

    public void clearActiveSession() {
        activeSession = null;
    }
}
