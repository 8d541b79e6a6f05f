package unnamed;

/**
 * Told when the quote server's authentication succeeds (true) or is lost (false).
 */
public interface AuthListener {
    void onAuthSuccess(boolean isAuthSuc);
}
