/*
 * Runs on edits to the confirmation field. It reads the password field again, records whether the
 * confirmation is empty and whether the pair is acceptable, and then refreshes the submit button.
 */
package app.lib.core.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import unnamed.PasswordEncryptor;

import com.ellevik.stockscreener.activity.FindPwdActivity;

/** The confirmation field: the password counts as valid only while the two fields agree. */
public class FindPwdConfirmWatcher implements TextWatcher {
    private final FindPwdActivity activity;

    public FindPwdConfirmWatcher(FindPwdActivity activity) {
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
        String confirm = s.toString();
        String password = activity.passwordEdit.getText().toString();
        activity.confirmEmpty = TextUtils.isEmpty(confirm);
        // Neither text is trimmed, so a trailing space in just one field makes them differ. The
        // password must also pass PasswordEncryptor.isValidPassword.
        activity.passwordValid = PasswordEncryptor.isValidPassword(password) && password.equals(confirm);
        activity.updateSubmitButton();
    }
}
