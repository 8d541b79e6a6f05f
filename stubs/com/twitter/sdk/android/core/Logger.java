// Stand-in for the Twitter Kit SDK's Logger (com.twitter.sdk), written from the project's callers:
// the log sink a TwitterConfig carries (unnamed.TwitterConfig2).
package com.twitter.sdk.android.core;

public interface Logger {
    void d(String tag, String text);
}
