// Stand-in for the Twitter Kit SDK's AccountService (com.twitter.sdk), written from the project's callers.
// The one implementation, Unavailable, fails every call: the Twitter API is not reachable here.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.TwitterException;

import java.io.IOException;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface AccountService {
    Call<Object> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail);

    final class Unavailable implements AccountService {
        @Override
        public Call<Object> verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
            return new FailedCall();
        }
    }

    final class FailedCall implements Call<Object> {
        private boolean executed;
        private boolean canceled;

        @Override
        public Response<Object> execute() throws IOException {
            // A second call is not rejected, unlike Retrofit, which throws IllegalStateException.
            executed = true;
            throw new IOException("Twitter is not available");
        }

        @Override
        public void enqueue(Callback<Object> callback) {
            executed = true;
            // onFailure runs before enqueue returns, whereas Retrofit delivers the callback later,
            // on Android's main thread.
            callback.onFailure(this, new TwitterException("Twitter is not available"));
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<Object> clone() {
            return new FailedCall();
        }

        @Override
        public Request request() {
            return new Request.Builder().url("https://api.twitter.com/1.1/account/verify_credentials.json").build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}
