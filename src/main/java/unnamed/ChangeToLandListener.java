package unnamed;

/**
 * Told by MiddlewareProxy.notifyChangeToLand when the app switches to the landscape page.
 */
public interface ChangeToLandListener {
    void onChangeToLand();
}
