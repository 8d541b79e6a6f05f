package com.screener.core.listener;

import com.ellevik.stockscreener.fragment.SignUpFragment;

import java.util.regex.Pattern;

import lib.app.core.event.GlobalEventBus;

/**
 * Checks the typed phone number (6 to 15 digits, spaces and dashes allowed) off the main thread;
 * the result reaches the page on the main thread, unless the number was changed meanwhile. A valid
 * number lets the page ask for a code.
 */
public class PhoneCheckTask implements Runnable {
    private static final Pattern PHONE = Pattern.compile("^\\d{6,15}$");

    private final SignUpFragment fragment;
    private final String phone;

    public PhoneCheckTask(SignUpFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void run() {
        final boolean valid = PHONE.matcher(phone.replaceAll("[\\s-]", "")).matches();
        GlobalEventBus.runOnUiThread(() -> {
            if (!fragment.isAdded()
                    || !phone.equals(SignUpFragment.getAccountInput(fragment).getText().toString().trim())) {
                return;
            }
            SignUpFragment.setCodeSent(fragment, valid);
            SignUpFragment.refreshViews(fragment);
        });
    }
}
