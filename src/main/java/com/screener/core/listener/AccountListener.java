package com.screener.core.listener;

import com.ellevik.stockscreener.fragment.SignUpFragment;
import com.screener.core.sms.SmsReceiver;

/** The verification SMS's code goes to the sign-up page, which then signs up with it. */
public class AccountListener implements SmsReceiver.SmsListener {
    private final SignUpFragment fragment;

    public AccountListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCodeReceived(String code) {
        if (!fragment.isAdded()) {
            return;
        }
        SignUpFragment.setVerificationCode(fragment, code);
        SignUpFragment.refreshSubmitButton(fragment);
        fragment.onVerifyRequest();
    }
}
