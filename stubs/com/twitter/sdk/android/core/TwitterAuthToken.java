// Stand-in for the Twitter Kit SDK's TwitterAuthToken (com.twitter.sdk), written from the project's callers.
package com.twitter.sdk.android.core;

public class TwitterAuthToken {
    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
