package com.screener.core.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.ellevik.stockscreener.fragment.SignUpFragment;

/** A change of the user name ends the page's first, untouched state and updates the submit button. */
public class UsernameWatcher implements TextWatcher {
    private final SignUpFragment fragment;

    public UsernameWatcher(SignUpFragment fragment) {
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
        SignUpFragment.refreshSubmitButton(fragment);
    }
}
