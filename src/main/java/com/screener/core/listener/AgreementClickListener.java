package com.screener.core.listener;

import android.content.Intent;
import android.view.View;

import com.ellevik.stockscreener.activity.AgreementsActivity;
import com.ellevik.stockscreener.fragment.SignInFragment;

/**
 * The agreement link opens the agreement; having opened it, the user has it in view and the
 * sign-in button may be enabled.
 */
public class AgreementClickListener implements View.OnClickListener {
    private final SignInFragment fragment;

    public AgreementClickListener(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SignInFragment.setAgreementChecked(fragment, true);
        SignInFragment.refreshSignInButton(fragment);
        if (fragment.getContext() != null) {
            fragment.startActivity(new Intent(fragment.getContext(), AgreementsActivity.class));
        }
    }
}
