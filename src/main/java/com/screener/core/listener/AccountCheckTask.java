package com.screener.core.listener;

import com.ellevik.stockscreener.fragment.SignInFragment;

import lib.app.core.event.GlobalEventBus;
import unnamed.RegexUtils;

/**
 * Checks the typed account (an email address) off the main thread; the result reaches the page on
 * the main thread, unless the account was changed meanwhile.
 */
public class AccountCheckTask implements Runnable {
    private final SignInFragment fragment;
    private final String account;

    public AccountCheckTask(SignInFragment fragment) {
        this.fragment = fragment;
        this.account = SignInFragment.getAccountInput(fragment).getText().toString().trim();
    }

    @Override
    public void run() {
        final boolean valid = RegexUtils.INSTANCE.isEmail(account);
        GlobalEventBus.runOnUiThread(() -> {
            if (!account.equals(SignInFragment.getAccountInput(fragment).getText().toString().trim())) {
                return;
            }
            SignInFragment.setAccountValid(fragment, valid);
            SignInFragment.refreshErrorVisibility(fragment);
        });
    }
}
