// Stand-in for the Twitter Kit SDK's Callback (com.twitter.sdk), written from the project's callers.
// A retrofit callback that hands on the body, or a TwitterException, to success/failure.
package com.twitter.sdk.android.core;

import retrofit2.Call;
import retrofit2.Response;

public abstract class Callback<T> implements retrofit2.Callback<T> {
    public abstract void success(T result);

    public abstract void failure(TwitterException exception);

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            success(response.body());
        } else {
            failure(new TwitterException("HTTP " + response.code()));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        failure(t instanceof TwitterException ? (TwitterException) t : new TwitterException(String.valueOf(t.getMessage())));
    }
}
