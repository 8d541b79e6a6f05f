/*
 * Closes the avatar bottom sheet when its cancel button is tapped.
 */
package app.lib.core.activity;

import android.view.View;

import com.ellevik.stockscreener.activity.FirstEnterProfileActivity;

/** Cancel in the avatar sheet: closes the sheet. */
public class ProfileSheetCancelListener implements View.OnClickListener {
    private final FirstEnterProfileActivity activity;

    public ProfileSheetCancelListener(FirstEnterProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the sheet was never built, the dismiss is skipped and the tap has no effect.
        if (activity.mDialog != null) {
            activity.mDialog.dismiss();
        }
    }
}
