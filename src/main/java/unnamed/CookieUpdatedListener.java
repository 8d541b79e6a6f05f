package unnamed;

/**
 * A listener the browser keeps for cookie updates (Browser.addCookieUpdatedListener).
 */
public interface CookieUpdatedListener {
    void onCookieUpdated();
}
