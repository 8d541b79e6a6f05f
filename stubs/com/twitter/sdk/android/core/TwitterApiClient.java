// Stand-in for the Twitter Kit SDK's TwitterApiClient (com.twitter.sdk), written from the project's callers.
// There is no Twitter API here: the account service answers every call with a failure.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.AccountService;

public class TwitterApiClient {
    private final TwitterSession session;

    public TwitterApiClient(TwitterSession session) {
        this.session = session;
    }

    public AccountService getAccountService() {
        return new AccountService.Unavailable();
    }
}
