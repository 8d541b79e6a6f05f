package app.lib.core.activity;

import android.view.View;

import com.ellevik.stockscreener.activity.FirstEnterProfileActivity;

/** Cancel in the leave dialog: closes the dialog and stays on the page. */
public class ProfileExitCancelListener implements View.OnClickListener {
    private final FirstEnterProfileActivity activity;

    public ProfileExitCancelListener(FirstEnterProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
    }
}
