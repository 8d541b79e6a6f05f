package com.screener.core.listener;

import android.content.Intent;
import android.view.View;

import com.ellevik.stockscreener.activity.AgreementsActivity;
import com.ellevik.stockscreener.fragment.SignUpFragment;

/**
 * The terms link of the sign-up page opens the agreements; having opened them, the user has them in
 * view and the submit button may be enabled.
 */
public class TermsClickListener implements View.OnClickListener {
    private final SignUpFragment fragment;

    public TermsClickListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SignUpFragment.setAgreementChecked(fragment, true);
        SignUpFragment.refreshSubmitButton(fragment);
        if (fragment.getContext() != null) {
            fragment.startActivity(new Intent(fragment.getContext(), AgreementsActivity.class));
        }
    }
}
