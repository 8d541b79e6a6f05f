/*
 * Callback contract: perform receives an Activity and an int event type.
 */
package unnamed;

import android.app.Activity;

public interface ActivityAction {
    void perform(Activity activity, int eventType);
}
