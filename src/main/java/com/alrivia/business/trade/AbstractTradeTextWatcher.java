/*
 * Base text watcher that logs a debug line for the before-change and on-change callbacks.
 * Subclasses must still implement afterTextChanged, where any real handling has to go.
 */
package com.alrivia.business.trade;

import android.text.TextWatcher;

import unnamed.LogUtil2;

public abstract class AbstractTradeTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        LogUtil2.debug("AbstractTradeTextWatcher", "beforeTextChanged");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtil2.debug("AbstractTradeTextWatcher", "onTextChanged");
    }

}
