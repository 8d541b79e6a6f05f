package unnamed;

/**
 * The quote server's authentication, as a service registered under "iAuthProvider".
 */
public interface AuthProviderInterface {
    void initAuth();

    void sendAuthRequest(int stockType);

    void onDestroy();

    boolean isAuthSuccess();

    String getFunClientSupport(boolean isAuth);

    /** Whether the server's time has arrived. */
    boolean receiveServiceTime();

    long getServiceTime();

    String getClientIP();

    int getLastLoginSucMode();
}
