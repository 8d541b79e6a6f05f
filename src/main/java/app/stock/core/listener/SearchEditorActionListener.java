package app.stock.core.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ellevik.stockscreener.activity.SearchActivity;

import app.core.common.util.KeyboardUtil;

/** The keyboard's search key: closes the keyboard and searches the typed text. */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    private final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search and done actions are handled. Any other action returns false, so the
        // field's default handling runs.
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        KeyboardUtil.hideKeyboard(activity);
        // Blank text after trimming leaves the result area as it is. Otherwise passing false,
        // meaning not empty, moves away from the empty state, as the text watcher does for typed
        // text.
        if (!TextUtils.isEmpty(activity.getKeyword().trim())) {
            activity.updateResultVisibility(false);
        }
        // Returning true marks the action as consumed once the keyboard is hidden.
        return true;
    }
}
