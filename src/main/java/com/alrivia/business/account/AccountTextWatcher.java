package com.alrivia.business.account;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher for the account pages' input fields: each page overrides only the callback it
 * needs (afterTextChanged), the others do nothing.
 */
public abstract class AccountTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
