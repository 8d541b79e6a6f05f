/*
 * Hands the account field's text to the page after every edit. The two earlier callbacks stay
 * empty because only the final text is needed.
 */
package app.lib.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.ellevik.stockscreener.activity.FindPwdActivity;

/** The account field of the password reset page: each change is checked (FindPwdActivity.onAccountChanged). */
public class FindPwdAccountWatcher implements TextWatcher {
    private final FindPwdActivity activity;

    public FindPwdAccountWatcher(FindPwdActivity activity) {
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
        // The text is trimmed, so spaces at either end are not passed on as part of the account.
        activity.onAccountChanged(s.toString().trim());
    }
}
