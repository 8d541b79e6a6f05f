/*
 * Pager listener for the sign-in screen. It writes each selected page position straight into the
 * activity's mCurIndex field, so the activity can read its current page there.
 */
package app.stock.core.listener;

import androidx.viewpager.widget.ViewPager;

import com.ellevik.stockscreener.activity.SignInActivity;

/** Keeps the sign-in screen's current page index. */
public class SignInPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final SignInActivity activity;

    public SignInPageChangeListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.mCurIndex = position;
    }
}
