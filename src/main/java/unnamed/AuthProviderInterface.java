package unnamed;

/**
 * The quote authorization service, registered as "iAuthProvider" (AuthProviderImpl): it opens
 * the auth session, sends the auth request and answers the client's auth state and server time.
 */
public interface AuthProviderInterface {
    void initAuth();

    void onDestroy();

    void sendAuthRequest(int stockType);

    boolean isAuthSuccess();

    String getFunClientSupport(boolean isAuth);

    boolean receiveServiceTime();

    long getServiceTime();

    String getClientIP();

    int getLastLoginSucMode();
}
