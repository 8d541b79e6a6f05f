/*
 * Passes the account field's trimmed text to SignInFragment after every edit, and leaves it to the
 * page to act on that text.
 */
package com.screener.core.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.ellevik.stockscreener.fragment.SignInFragment;

/** Each change of the account field goes to the page, which checks it. */
public class AccountTextWatcher implements TextWatcher {
    private final SignInFragment fragment;

    public AccountTextWatcher(SignInFragment fragment) {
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
        // Only the final text matters here; because it is trimmed, edits that only add or remove
        // outer spaces pass the same value again.
        SignInFragment.handleAccountChanged(fragment, s.toString().trim());
    }
}
