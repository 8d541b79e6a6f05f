// Stand-in for the Twitter Kit SDK's GuestAuthToken (com.twitter.sdk), written from the project's callers.
package com.twitter.sdk.android.core.internal.oauth;

public class GuestAuthToken {
    /** Guest tokens are treated as stale after three hours. */
    private static final long LIFETIME_MS = 3 * 60 * 60 * 1000L;

    private final String tokenType;
    private final String accessToken;
    private final String guestToken;
    private final long createdAt;

    public GuestAuthToken(String tokenType, String accessToken, String guestToken) {
        this(tokenType, accessToken, guestToken, System.currentTimeMillis());
    }

    public GuestAuthToken(String tokenType, String accessToken, String guestToken, long createdAt) {
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.guestToken = guestToken;
        this.createdAt = createdAt;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getGuestToken() {
        return guestToken;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= createdAt + LIFETIME_MS;
    }
}
