package unnamed;

import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.internal.oauth.GuestAuthToken;
import com.twitter.sdk.android.core.internal.oauth.OAuth2Service;

import java.util.concurrent.CountDownLatch;

public class GuestSessionProvider {
    public final OAuth2Service authService;
    public final SessionStore<TwitterSession> sessionStore;

    /**
     * Creates a provider that refreshes the guest authentication token
     * @param authService client to call guest auth endpoint
     * @param sessionStore persist guest session
     */
    public GuestSessionProvider(OAuth2Service authService, SessionStore<TwitterSession> sessionStore) {
        this.authService = authService;
        this.sessionStore = sessionStore;
    }

    /**
     * Get the existing guest session (fetching a new guest session if the existing one has expired)
     * @return TwitterSession of the Guest user
     */
    public synchronized TwitterSession getSession() {
        // Synchronized, so concurrent callers holding an expired token trigger only one refresh.
        final TwitterSession currentSession = sessionStore.getActiveSession();
        if (!isSessionValid(currentSession)) {
            refreshGuestSession();
            // After a failed refresh the store is cleared, so this can return null.
            return sessionStore.getActiveSession();
        } else {
            return currentSession;
        }
    }

    /**
     * @return true if session is valid
     */
    public boolean isSessionValid(TwitterSession session) {
        return session != null && session.getAuthToken() != null && !session.getAuthToken().isExpired();
    }

    /**
     * Refreshes the guest session if the given session is still the current one
     * @param session that is rejected
     * @return the current session
     */
    public synchronized TwitterSession renewSession(TwitterSession session) {
        final TwitterSession currentSession = sessionStore.getActiveSession();
        // Refresh only if the rejected session is still current; if another thread already
        // replaced it, the newer session is returned without a network call.
        if (session != null && session.equals(currentSession)) {
            refreshGuestSession();
        }
        return sessionStore.getActiveSession();
    }

    public void refreshGuestSession() {
        Logger16.getLogger().d("GuestSessionProvider", "Refreshing expired guest session.");
        // The latch makes the asynchronous token request blocking; await has no timeout, so the
        // caller waits until a callback fires.
        final CountDownLatch latch = new CountDownLatch(1);
        this.authService.requestGuestAuthToken(new Callback3<GuestAuthToken>() {
            @Override
            public void success(TypedResult<GuestAuthToken> result) {
                sessionStore.setActiveSession(new TwitterSession(result.value));
                latch.countDown();
            }

            @Override
            public void failure(TwitterException ex) {
                // Clearing the session makes the next getSession see no valid session and try
                // again.
                sessionStore.clearSession(0);

                latch.countDown();
            }
        });

        try {
            latch.await();
        } catch (InterruptedException e) {
            // Interruption is treated like a failed refresh.
            sessionStore.clearSession(0);
        }
    }
}
