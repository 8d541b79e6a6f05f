/*
 * First step of a Twitter sign-in on the sign-in page: a successful authorisation asks the page to
 * request the account's credentials, and a failure is reported to the page as an error.
 */
package com.screener.core.listener;

import com.ellevik.stockscreener.fragment.SignInFragment;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/** Twitter authorised the app: its credentials are verified next. */
public class TwitterAuthCallback extends Callback<TwitterSession> {
    private final SignInFragment fragment;

    public TwitterAuthCallback(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(TwitterSession result) {
        SignInFragment.requestTwitterCredentials(fragment);
    }

    @Override
    public void failure(TwitterException exception) {
        fragment.onError(exception);
    }
}
