package app.lib.core.activity;

import com.ellevik.stockscreener.view.CustomTitleBar;

import com.ellevik.stockscreener.activity.FindPwdActivity;

/** The title bar's back button of the password reset page: closes it. */
public class FindPwdBackListener implements CustomTitleBar.OnBackClickListener {
    private final FindPwdActivity activity;

    public FindPwdBackListener(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick() {
        activity.finish();
    }
}
