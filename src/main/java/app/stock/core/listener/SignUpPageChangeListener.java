/*
 * Pager listener for the sign-up screen. It writes each selected page position straight into the
 * activity's mCurIndex field, so the activity can read its current page there.
 */
package app.stock.core.listener;

import androidx.viewpager.widget.ViewPager;

import com.ellevik.stockscreener.activity.SignUpActivity;

/** Keeps the sign-up screen's current page index. */
public class SignUpPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final SignUpActivity activity;

    public SignUpPageChangeListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.mCurIndex = position;
    }
}
