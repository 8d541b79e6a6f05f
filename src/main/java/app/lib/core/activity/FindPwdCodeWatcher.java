/*
 * Checks the verification code again after each edit, sets the page's empty and valid flags, and
 * then asks the page to refresh the submit button.
 */
package app.lib.core.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ellevik.stockscreener.activity.FindPwdActivity;

/** The verification code field: a code is 4 to 8 digits. */
public class FindPwdCodeWatcher implements TextWatcher {
    private final FindPwdActivity activity;

    public FindPwdCodeWatcher(FindPwdActivity activity) {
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
        String code = s.toString().trim();
        activity.codeEmpty = TextUtils.isEmpty(code);
        // The length is checked on the trimmed text: "12345" passes, while "123" and "12a4" fail.
        // An empty code counts as both empty and invalid.
        activity.codeValid = code.length() >= 4 && code.length() <= 8 && TextUtils.isDigitsOnly(code);
        activity.updateSubmitButton();
    }
}
