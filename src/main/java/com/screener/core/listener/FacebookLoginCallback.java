/*
 * Handles the Facebook login result on the sign-in page. Success builds a Facebook third-party
 * user from the access token and hands it to the page's presenter. Cancel and error only end the
 * pending state, and an error is also reported to the page.
 */
package com.screener.core.listener;

import com.ellevik.stockscreener.entity.ThirdUser;
import com.ellevik.stockscreener.fragment.SignInFragment;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.screener.core.mvp.presenter.SignInPresenter;

/** A Facebook sign-in that succeeded signs in to the app with that account. */
public class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    private final SignInFragment fragment;

    public FacebookLoginCallback(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LoginResult result) {
        // Each of the three callbacks clears this flag, so it is not left set however the login
        // ends.
        SignInFragment.setFacebookLoginPending(fragment, false);
        ThirdUser user = new ThirdUser();
        user.setThirdType("facebook");
        user.setThirdId(result.getAccessToken().getUserId());
        // The same Facebook user id fills both the third-party id and the account.
        user.setThirdAccount(result.getAccessToken().getUserId());
        ((SignInPresenter) SignInFragment.presenterOf(fragment)).thirdPartySignIn(user);
    }

    @Override
    public void onCancel() {
        SignInFragment.setFacebookLoginPending(fragment, false);
    }

    @Override
    public void onError(FacebookException error) {
        SignInFragment.setFacebookLoginPending(fragment, false);
        fragment.onError(error);
    }
}
