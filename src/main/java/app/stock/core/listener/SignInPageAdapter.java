/*
 * Tab entity for the flyco tab layout on the sign-in screen. One is built for each page, holding
 * that page's title as the tab text.
 */
package app.stock.core.listener;

import com.ellevik.stockscreener.activity.SignInActivity;
import com.flyco.tablayout.listener.CustomTabEntity;

/** One page tab of the sign-in screen: its title, no icons. */
public class SignInPageAdapter implements CustomTabEntity {
    private final String title;

    public SignInPageAdapter(SignInActivity activity, String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    /**
     * Zero for both icon ids means the tab is given no icon resource, selected or not.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
