/*
 * Gives the tab layout a title per tab; both icon getters return 0, which means no icon resource.
 */
package app.lib.core.activity;

import com.flyco.tablayout.listener.CustomTabEntity;

import com.ellevik.stockscreener.activity.FindPwdActivity;

/** One account tab of the password reset page: a title and no icon. */
public class FindPwdTabEntity implements CustomTabEntity {
    private final FindPwdActivity activity;

    public FindPwdTabEntity(FindPwdActivity activity) {
        this.activity = activity;
    }

    private String title;

    /**
     * This is the constructor for a titled tab; the one-argument form leaves the title null, and
     * getTabTitle then returns null.
     */
    public FindPwdTabEntity(FindPwdActivity activity, String title) {
        this(activity);
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
