package app.screener.core.listener;

import com.ellevik.stockscreener.fragment.AlertFragment;

import app.screener.core.common.helper.ActivityHelper;

/**
 * The alert page's keyboard watch: while the keyboard is up the page is being edited; each change
 * re-places the keyboard toolbar above the keyboard's top edge (or hides it).
 */
public class SearchCallback implements ActivityHelper.Callback {

    private final AlertFragment fragment;

    public SearchCallback(AlertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeyboardChanged(boolean shown, int visibleBottom) {
        if (!fragment.isAdded() || fragment.getView() == null) {
            return;
        }
        if (!shown) {
            AlertFragment.setFocusedView(fragment, null);
        } else if (fragment.getActivity() != null) {
            AlertFragment.setFocusedView(fragment, fragment.getActivity().getCurrentFocus());
        }
        AlertFragment.callPositionKeyboard(fragment, visibleBottom);
    }
}
