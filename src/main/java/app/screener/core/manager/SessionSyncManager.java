package app.screener.core.manager;

import android.content.Context;

import common.app.core.manager.CollectManager;
import unnamed.ApplicationContextHolder;

/**
 * Brings the user's server-side state back in line after the connection returns: the collected
 * (watchlist) stocks are loaded again, as the main screen does at start.
 */
public final class SessionSyncManager {

    private static final SessionSyncManager INSTANCE = new SessionSyncManager();

    private SessionSyncManager() {
    }

    public static SessionSyncManager getInstance() {
        return INSTANCE;
    }

    public void onConnected() {
        Context context = ApplicationContextHolder.getContext();
        if (context != null) {
            CollectManager.getInstance().load(context, null);
        }
    }
}
