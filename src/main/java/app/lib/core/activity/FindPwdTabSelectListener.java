package app.lib.core.activity;

import com.flyco.tablayout.listener.OnTabSelectListener;

import com.ellevik.stockscreener.activity.FindPwdActivity;

/** The account tabs of the password reset page: choosing one sets its hint and checks the account again. */
public class FindPwdTabSelectListener implements OnTabSelectListener {
    private final FindPwdActivity activity;

    public FindPwdTabSelectListener(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelect(int position) {
        activity.currentTab = position;
        activity.updateTabUi();
    }

    @Override
    public void onTabReselect(int position) {
    }
}
