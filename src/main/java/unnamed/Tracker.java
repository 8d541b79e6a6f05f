package unnamed;

/**
 * Records each toast text the app shows in the default log, so a shown message can be traced.
 */
public final class Tracker {

    private static final String TAG = "ToastTracker";

    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void track(String text) {
        Logger18.ofDefault().i(TAG, "toast: " + text);
    }
}
