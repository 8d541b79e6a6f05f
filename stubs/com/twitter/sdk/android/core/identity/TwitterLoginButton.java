// Stand-in for the Twitter Kit SDK's TwitterLoginButton (com.twitter.sdk), written from the project's callers.
// A plain button: a click starts the stand-in sign-in, which reports failure to the callback.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;

public class TwitterLoginButton extends Button {
    private final Activity activity;
    private final TwitterAuthClient authClient = new TwitterAuthClient();
    private Callback<?> callback;

    public TwitterLoginButton(Activity activity) {
        super(activity);
        this.activity = activity;
        setOnClickListener(v -> authClient.authorize(this.activity, callback));
    }

    public Callback<?> getCallback() {
        return callback;
    }

    public void setCallback(Callback<?> callback) {
        this.callback = callback;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        authClient.onActivityResult(requestCode, resultCode, data);
    }
}
