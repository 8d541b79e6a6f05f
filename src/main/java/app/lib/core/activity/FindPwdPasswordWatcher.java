/*
 * Recomputes the reset form's password state on each edit of the new password field, then asks the
 * activity to refresh its submit button.
 */
package app.lib.core.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import unnamed.PasswordEncryptor;

import com.ellevik.stockscreener.activity.FindPwdActivity;

/** The new password field: valid when it meets the password rule and the confirmation repeats it. */
public class FindPwdPasswordWatcher implements TextWatcher {
    private final FindPwdActivity activity;

    public FindPwdPasswordWatcher(FindPwdActivity activity) {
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
        String password = s.toString();
        activity.passwordEmpty = TextUtils.isEmpty(password);
        // Valid needs both the password rule and an exact match with the confirmation field's
        // current text; this runs only on edits of this field, so an edit of the confirmation
        // alone does not recompute it here.
        activity.passwordValid = PasswordEncryptor.isValidPassword(password)
                && password.equals(activity.confirmEdit.getText().toString());
        activity.updateSubmitButton();
    }
}
