package app.lib.core.activity;

import android.view.View;

import com.ellevik.stockscreener.activity.FirstEnterProfileActivity;

/** Tap on the avatar: the sheet to take a photo or pick one from the album. */
public class ProfileAvatarClickListener implements View.OnClickListener {
    private final FirstEnterProfileActivity activity;

    public ProfileAvatarClickListener(FirstEnterProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.buildBottomSheet();
        activity.mDialog.show();
    }
}
