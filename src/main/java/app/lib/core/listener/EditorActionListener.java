/*
 * Handles the AI assistant search box's editor actions by opening the web search for its trimmed
 * text.
 */
package app.lib.core.listener;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ellevik.stockscreener.fragment.AIAssistantFragment;

/** The AI assistant's search box: the keyboard's search (or enter) searches the typed text in the web search page. */
public class EditorActionListener implements TextView.OnEditorActionListener {
    public final AIAssistantFragment fragment;

    public EditorActionListener(AIAssistantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // An enter key counts only on its key-down event, so the up event of the same press
        // returns false and does not search a second time.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
            return false;
        }
        String text = AIAssistantFragment.getSearchInput(fragment).getText().toString().trim();
        if (!TextUtils.isEmpty(text)) {
            fragment.openWebPage(text);
        }
        // The action is consumed even for blank or whitespace-only input, which then opens
        // nothing.
        return true;
    }
}
