// Stand-in for the Twitter Kit SDK's OAuth2Service (com.twitter.sdk), written from the project's callers.
// No guest token can be had here: every request reports failure.
package com.twitter.sdk.android.core.internal.oauth;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;

public class OAuth2Service {
    public void requestGuestAuthToken(Callback<GuestAuthToken> callback) {
        callback.failure(new TwitterException("Twitter guest sign-in is not available"));
    }
}
