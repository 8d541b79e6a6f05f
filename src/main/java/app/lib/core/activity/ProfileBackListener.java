package app.lib.core.activity;

import com.ellevik.stockscreener.view.CustomTitleBar;

import com.ellevik.stockscreener.activity.FirstEnterProfileActivity;

/** The title bar's back button of the first-entry profile page: the same as the back key (asks before leaving once a name or avatar is set). */
public class ProfileBackListener implements CustomTitleBar.OnBackClickListener {
    private final FirstEnterProfileActivity activity;

    public ProfileBackListener(FirstEnterProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.onBackPressed();
    }
}
