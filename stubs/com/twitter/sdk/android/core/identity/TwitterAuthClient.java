// Stand-in for the Twitter Kit SDK's TwitterAuthClient (com.twitter.sdk), written from the project's callers.
// Sign-in with Twitter is not available here: authorize reports failure to the callback.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;

public class TwitterAuthClient {
    public void authorize(Activity activity, Callback<?> callback) {
        if (callback != null) {
            callback.failure(new TwitterException("Twitter sign-in is not available"));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
