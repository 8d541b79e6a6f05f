package com.zenvivo.recognize.library.session.state;

/**
 * Whether a recognition session is running, and the partial text it has so far.
 */
public final class SessionState {
    public static volatile String currentText = "";
    private static volatile boolean active;

    private SessionState() {
    }

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean isActive) {
        active = isActive;
    }
}
