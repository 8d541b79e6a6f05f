/*
 * Answers every result by writing one fixed info line under the "wt_login_" tag; the result itself
 * is not logged.
 */
package unnamed;

public class SessionChangeLogger implements StringResultCallback2 {
    public static final String TAG = "y38";

    @Override
    public void onResult(String result) {
        notifySessionIdChanged(result);
    }

    public final void notifySessionIdChanged(String result) {
        LogUtil.info("wt_login_", TAG + "notifySessionIdHasChanged");
    }
}
