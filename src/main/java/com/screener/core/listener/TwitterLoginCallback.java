/*
 * First step of a Twitter sign-in on the sign-up page: a successful authorisation leads to a
 * credential request, and a failure goes to the page.
 */
package com.screener.core.listener;

import com.ellevik.stockscreener.fragment.SignUpFragment;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/** Twitter authorised the app from the sign-up page: its credentials are verified next. */
public class TwitterLoginCallback extends Callback<TwitterSession> {
    private final SignUpFragment fragment;

    public TwitterLoginCallback(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(TwitterSession result) {
        // The session passed in is ignored; only the page's credential request follows.
        SignUpFragment.requestTwitterCredentials(fragment);
    }

    @Override
    public void failure(TwitterException exception) {
        fragment.onError(exception);
    }
}
