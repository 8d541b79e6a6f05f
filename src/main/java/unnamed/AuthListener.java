package unnamed;

/**
 * Hears the quote authorization result that AuthListenerManager hands to its listeners.
 */
public interface AuthListener {
    void onAuthSuccess(boolean isAuthSuc);
}
