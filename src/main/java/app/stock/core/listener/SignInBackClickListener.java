/*
 * Connects the custom title bar's back callback to the sign-in activity. Each back tap finishes
 * the activity it was built with, and the listener keeps no other state.
 */
package app.stock.core.listener;

import com.ellevik.stockscreener.activity.SignInActivity;
import com.ellevik.stockscreener.view.CustomTitleBar;

/** The title bar's back closes the sign-in screen. */
public class SignInBackClickListener implements CustomTitleBar.OnBackClickListener {
    private final SignInActivity activity;

    public SignInBackClickListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }
}
