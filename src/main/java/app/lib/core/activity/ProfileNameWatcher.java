package app.lib.core.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ellevik.stockscreener.activity.FirstEnterProfileActivity;

/**
 * The name field of the first-entry profile page: with text, the clear button shows and the hint
 * hides (and the other way round when empty); the page is told the new text.
 */
public class ProfileNameWatcher implements TextWatcher {
    private final FirstEnterProfileActivity activity;

    public ProfileNameWatcher(FirstEnterProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean hasText = s.length() > 0;
        activity.clearButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
        activity.hintLabel.setVisibility(hasText ? View.GONE : View.VISIBLE);
        activity.onNameInput(s.toString());
    }
}
