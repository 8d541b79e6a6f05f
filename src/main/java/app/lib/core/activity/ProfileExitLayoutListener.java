package app.lib.core.activity;

import android.view.View;

import com.ellevik.stockscreener.activity.FirstEnterProfileActivity;

/** Tap on the dim backdrop of the leave dialog: closes the dialog and stays. */
public class ProfileExitLayoutListener implements View.OnClickListener {
    private final FirstEnterProfileActivity activity;

    public ProfileExitLayoutListener(FirstEnterProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
    }
}
