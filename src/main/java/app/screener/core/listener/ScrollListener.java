/*
 * Watches the alert page's scroll view; on a vertical scroll while a price field has focus, it
 * hides the soft keyboard and the toolbar that sits above it.
 */
package app.screener.core.listener;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.ellevik.stockscreener.fragment.AlertFragment;

import app.core.common.util.KeyboardUtil;

/** Scrolling the page while a price field is being typed in closes the keyboard and its toolbar. */
public class ScrollListener implements NestedScrollView.OnScrollChangeListener {

    private final AlertFragment fragment;

    public ScrollListener(AlertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Horizontal-only changes leave scrollY equal to oldScrollY and are ignored; a detached
        // fragment has no activity to hide the keyboard from.
        if (scrollY == oldScrollY || !AlertFragment.isPriceFieldFocused(fragment) || fragment.getActivity() == null) {
            return;
        }
        KeyboardUtil.hideKeyboard(fragment.getActivity());
        View toolbar = AlertFragment.getKeyboardToolbar(fragment);
        if (toolbar != null) {
            toolbar.setVisibility(View.GONE);
        }
    }
}
