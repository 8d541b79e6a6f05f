/*
 * Keeps the sign-in page's password-empty flag in step with the password field, and refreshes the
 * sign-in button after each edit.
 */
package com.screener.core.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ellevik.stockscreener.fragment.SignInFragment;

/** The sign-in button follows whether a password is typed. */
public class PasswordTextWatcher implements TextWatcher {
    private final SignInFragment fragment;

    public PasswordTextWatcher(SignInFragment fragment) {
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
        // The text is not trimmed, so a password of only spaces counts as non-empty.
        SignInFragment.setPasswordEmpty(fragment, TextUtils.isEmpty(s));
        SignInFragment.refreshSignInButton(fragment);
    }
}
