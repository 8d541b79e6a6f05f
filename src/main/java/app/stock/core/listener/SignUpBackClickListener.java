/*
 * Connects the custom title bar's back callback to the sign-up activity. Each back tap finishes
 * the activity it was built with, and the listener keeps no other state.
 */
package app.stock.core.listener;

import com.ellevik.stockscreener.activity.SignUpActivity;
import com.ellevik.stockscreener.view.CustomTitleBar;

/** The title bar's back closes the sign-up screen. */
public class SignUpBackClickListener implements CustomTitleBar.OnBackClickListener {
    private final SignUpActivity activity;

    public SignUpBackClickListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }
}
