/*
 * Revalidates the optional sign-up email on every edit, stores the result on the page, then asks
 * the page to refresh its submit button.
 */
package com.screener.core.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ellevik.stockscreener.fragment.SignUpFragment;

import unnamed.RegexUtils;

/** The sign-up email is optional: empty or a well-formed address is valid. */
public class EmailWatcher implements TextWatcher {
    private final SignUpFragment fragment;

    public EmailWatcher(SignUpFragment fragment) {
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
        String email = s.toString().trim();
        SignUpFragment.setEmailValid(fragment, TextUtils.isEmpty(email) || RegexUtils.INSTANCE.isEmail(email));
        SignUpFragment.refreshSubmitButton(fragment);
    }
}
