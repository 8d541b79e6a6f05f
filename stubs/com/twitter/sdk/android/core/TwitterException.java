// Stand-in for the Twitter Kit SDK's TwitterException (com.twitter.sdk), written from the project's callers.
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {
    public TwitterException(String message) {
        super(message);
    }
}
