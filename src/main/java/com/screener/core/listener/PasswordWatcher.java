/*
 * On each edit of the sign-up password, clears the page's initial-load flag, records whether any
 * text is present, and refreshes the submit button.
 */
package com.screener.core.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ellevik.stockscreener.fragment.SignUpFragment;

/** Notes whether the sign-up password is filled in, and updates the submit button. */
public class PasswordWatcher implements TextWatcher {
    private final SignUpFragment fragment;

    public PasswordWatcher(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SignUpFragment.setInitialLoad(fragment, false);
        // The untrimmed text is tested, so a password of only spaces counts as filled.
        SignUpFragment.setPasswordFilled(fragment, !TextUtils.isEmpty(s));
        SignUpFragment.refreshSubmitButton(fragment);
    }
}
