/*
 * Forwards each edit of the sign-up phone field to the page: the edit first clears the page's
 * initial-load flag, then the trimmed text goes to the page's phone handler.
 */
package com.screener.core.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.ellevik.stockscreener.fragment.SignUpFragment;

/** Each change of the sign-up phone field goes to the page, which checks the number. */
public class AccountWatcher implements TextWatcher {
    private final SignUpFragment fragment;

    public AccountWatcher(SignUpFragment fragment) {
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
        // Trimming means surrounding spaces never reach the handler, so "  123456 " arrives as
        // "123456".
        SignUpFragment.handlePhoneChanged(fragment, s.toString().trim());
    }
}
