package app.lib.core.activity;

import android.view.View;

import com.ellevik.stockscreener.activity.FirstEnterProfileActivity;

/** Leave in the leave dialog: drops the unsaved name and avatar and closes the page. */
public class ProfileExitClickListener implements View.OnClickListener {
    private final FirstEnterProfileActivity activity;

    public ProfileExitClickListener(FirstEnterProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.dialog != null) {
            activity.dialog.dismiss();
        }
        activity.finish();
    }
}
