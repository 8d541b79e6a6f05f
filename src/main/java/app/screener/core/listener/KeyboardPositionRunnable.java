/*
 * Holds a toolbar position worked out earlier and applies it to the alert page's keyboard toolbar
 * when the task runs.
 */
package app.screener.core.listener;

import android.view.View;

import com.ellevik.stockscreener.fragment.AlertFragment;

/** Places the keyboard toolbar at the position AlertFragment.positionKeyboard worked out. */
public class KeyboardPositionRunnable implements Runnable {

    private final AlertFragment fragment;
    private final int toolbarTop;

    public KeyboardPositionRunnable(AlertFragment fragment, int toolbarTop) {
        this.fragment = fragment;
        this.toolbarTop = toolbarTop;
    }

    @Override
    public void run() {
        View toolbar = AlertFragment.getKeyboardToolbar(fragment);
        if (toolbar != null) {
            // setY places the view's visual top at this pixel value in its parent's coordinates. A
            // missing toolbar is left alone.
            toolbar.setY(toolbarTop);
        }
    }
}
