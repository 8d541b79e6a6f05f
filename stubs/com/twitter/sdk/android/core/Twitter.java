// Stand-in for the Twitter Kit SDK's Twitter (com.twitter.sdk), written from the project's callers:
// initialize keeps the kit's configuration (the project's copy of the kit's config, unnamed.TwitterConfig2);
// Twitter sign-in itself is not available here (see TwitterCore).
package com.twitter.sdk.android.core;

import unnamed.TwitterConfig2;

public final class Twitter {
    private static volatile TwitterConfig2 config;

    private Twitter() {
    }

    public static void initialize(TwitterConfig2 twitterConfig) {
        if (twitterConfig == null) {
            throw new IllegalArgumentException("TwitterConfig must not be null.");
        }
        config = twitterConfig;
        if (twitterConfig.logger != null) {
            twitterConfig.logger.d("Twitter", "initialized, auth config "
                    + (twitterConfig.authConfig != null ? "set" : "not set"));
        }
    }

    public static boolean isInitialized() {
        return config != null;
    }
}
