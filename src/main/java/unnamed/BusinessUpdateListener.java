package unnamed;

/**
 * Hears how one business-package update ends: success with the business name, and the stop with
 * its code (0 success, 1 not ready or missing data, 2 already latest, 3 already downloading,
 * 4 download failed, 5 unzip, MD5 or missing patch). A listener that needs only the success (the
 * load-spot testing screen passes a lambda) leaves the stop to this default, which does nothing.
 */
public interface BusinessUpdateListener {
    default void onBusinessUpdateStop(int stageCode, String message) {
    }

    void success(String message);
}
