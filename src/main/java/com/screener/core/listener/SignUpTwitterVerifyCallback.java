/*
 * Finishes a Twitter sign-in from the sign-up page once the credentials check returns. The loading
 * indicator is dismissed in both outcomes, and on success the active session's user goes to the
 * presenter.
 */
package com.screener.core.listener;

import com.ellevik.stockscreener.entity.ThirdUser;
import com.ellevik.stockscreener.fragment.SignUpFragment;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/** The Twitter account verified: the app signs in with the active Twitter session's user. */
public class SignUpTwitterVerifyCallback extends Callback<Object> {
    private final SignUpFragment fragment;

    public SignUpTwitterVerifyCallback(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Object result) {
        TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
        // This runs before the null check, so the loading indicator goes away even when there is
        // no active session and nothing else happens.
        fragment.dismissLoading();
        if (session == null) {
            return;
        }
        ThirdUser user = new ThirdUser();
        user.setThirdType("twitter");
        // The numeric Twitter user id becomes the third-party id, and the screen name becomes the
        // account.
        user.setThirdId(String.valueOf(session.getUserId()));
        user.setThirdAccount(session.getUserName());
        SignUpFragment.presenterOf(fragment).thirdPartySignIn(user);
    }

    @Override
    public void failure(TwitterException exception) {
        fragment.dismissLoading();
        fragment.onException(exception);
    }
}
