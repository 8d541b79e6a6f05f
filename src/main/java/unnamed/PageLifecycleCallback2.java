package unnamed;

/**
 * Callbacks for the four page lifecycle stages: create, show, hide and destroy.
 */
public interface PageLifecycleCallback2 {

    void onCreate();

    void onShow();

    void onHide();

    void onDestroy();
}
