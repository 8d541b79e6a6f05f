/*
 * Handles the Facebook login result on the sign-up page. Success turns the access token's user id
 * into a Facebook third-party user for the sign-up presenter, an error goes to the page, and a
 * cancel does nothing.
 */
package com.screener.core.listener;

import com.ellevik.stockscreener.entity.ThirdUser;
import com.ellevik.stockscreener.fragment.SignUpFragment;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.screener.core.mvp.presenter.SignUpPresenter;

/** A Facebook sign-in from the sign-up page that succeeded signs in to the app with that account. */
public class SignUpFacebookCallback implements FacebookCallback<LoginResult> {
    private final SignUpFragment fragment;

    public SignUpFacebookCallback(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LoginResult result) {
        ThirdUser user = new ThirdUser();
        user.setThirdType("facebook");
        user.setThirdId(result.getAccessToken().getUserId());
        // The same id fills both the third-party id and the account, and the presenter then signs
        // in rather than registering.
        user.setThirdAccount(result.getAccessToken().getUserId());
        SignUpFragment.presenterOf(fragment).thirdPartySignIn(user);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        fragment.onError(error);
    }
}
