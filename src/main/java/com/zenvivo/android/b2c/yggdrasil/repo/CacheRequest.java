/*
 * Pairs one HttpRequest with a LiveData that holds its latest CacheResult, so a response is reused
 * while its validity window lasts and a refetch starts otherwise. liveResponse builds a switchMap
 * whose function runs the HTTP call and posts the outcome. awaitResult decides whether to rebuild
 * that LiveData, then attaches a one-shot observer that passes the result or exception to the
 * callback. A failed refetch reposts the previous response when there is one. Provider looks
 * entries up in a CacheStore and creates them through a Factory on a miss.
 */
package com.zenvivo.android.b2c.yggdrasil.repo;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.zenvivo.android.b2c.util.Callback;

import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CacheRequest {
    private final long mCacheDurationMillis;
    @NonNull
    private final HttpRequest mRequest;
    @Nullable
    private MutableLiveData<CacheResult> mLiveResponse;

    public CacheRequest(@NonNull HttpRequest request, long cacheDurationMillis) {
        this.mRequest = request;
        this.mCacheDurationMillis = cacheDurationMillis;
        // mLiveResponse is still null at this point, so the LiveData built here has no earlier
        // response to fall back on.
        this.mLiveResponse = liveResponse();
    }

    public CacheRequest(@NonNull HttpRequest request,
                        long cacheDurationMillis,
                        @Nullable CacheResult response) {
        this.mRequest = request;
        this.mCacheDurationMillis = cacheDurationMillis;
        // A given response becomes the starting value. If it is still valid, awaitResult delivers
        // it without a network call.
        this.mLiveResponse = response == null ? liveResponse() : new MutableLiveData<>(response);
    }

    @NonNull
    public static Provider from(@NonNull Repository repository, @NonNull Factory factory) {
        return new Provider(repository.getCacheStore(), factory);
    }

    @NonNull
    private MutableLiveData<CacheResult> liveResponse() {
        // The validity window is measured from when this LiveData is built, before the request is
        // sent, not from when the result arrives.
        final TimeBucket bucket = TimeBucket.afterNow(mCacheDurationMillis);
        // This snapshot is reposted if the new request fails. It keeps its old window, so it stays
        // invalid and the next awaitResult tries again.
        final CacheResult response0 = getResponse();
        // switchMap subscribes to its source only while the result is observed, so the HTTP call
        // starts when awaitResult attaches its observer, not here. The cast holds because
        // switchMap returns a MediatorLiveData.
        return (MutableLiveData<CacheResult>) Transformations.switchMap(new MutableLiveData<>(mRequest), request -> {
            final MutableLiveData<CacheResult> liveResponse = new MutableLiveData<>();
            request.awaitResult(new Callback<HttpRequest.Result>() {
                @Override
                public void onResult(@NonNull HttpRequest.Result result) {
                    // postValue may be called from any thread and delivers the value on the main
                    // thread.
                    liveResponse.postValue(new CacheResult(result, bucket));
                }

                @Override
                public void onException(@NonNull Exception exception) {
                    final CacheResult response = response0 == null ? new CacheResult(exception) : response0;
                    liveResponse.postValue(response);
                }
            });
            return liveResponse;
        });
    }

    @MainThread
    public void awaitResult(@NonNull Callback<HttpRequest.Result> callback) {
        // A missing, failed or expired response triggers a new request, unless one is already
        // in flight. Until that request delivers, getResponse() returns null.
        if (getValidResponse() == null && (mLiveResponse == null
                || mLiveResponse.getValue() != null || !mLiveResponse.hasObservers())) {
            mLiveResponse = liveResponse();
        }
        // Kept in a local because a later awaitResult may replace mLiveResponse before this
        // observer fires, and removal must target the instance that was observed.
        final MutableLiveData<CacheResult> live = mLiveResponse;
        //noinspection ConstantConditions
        live.observeForever(new Observer<CacheResult>() {
            @Override
            public void onChanged(@Nullable CacheResult response) {
                // The observer removes itself before doing anything else, so each callback fires
                // once even if more values are posted later.
                live.removeObserver(this);
                HttpRequest.Result result;
                try {
                    // A null value raises a NullPointerException and a failed response rethrows
                    // its stored exception. Both go only to onException.
                    if (Objects.requireNonNull(response).isSuccess()) {
                        result = response.getResult();
                    } else {
                        throw response.getException();
                    }
                } catch (Exception exception) {
                    callback.onException(exception);
                    return;
                }
                callback.onResult(result);
            }
        });
    }

    public long getCacheDurationMillis() {
        return mCacheDurationMillis;
    }

    @NonNull
    public HttpRequest getRequest() {
        return mRequest;
    }

    @Nullable
    public CacheResult getResponse() {
        return mLiveResponse == null ? null : mLiveResponse.getValue();
    }

    @Nullable
    public HttpRequest.Result getResult() {
        final CacheResult response = getResponse();
        if (response != null && response.isSuccess()) {
            return response.getResult();
        }
        return null;
    }

    @Nullable
    public CacheResult getValidResponse() {
        final CacheResult response = getResponse();
        if (response != null && response.isValid()) {
            return response;
        }
        return null;
    }

    @Override
    public String toString() {
        return "CacheRequest{" +
                "request=" + mRequest +
                ", cacheDurationMillis=" + mCacheDurationMillis + "ms" +
                ", response=" + getResponse() +
                '}';
    }

    public interface Factory {
        @NonNull
        CacheRequest create(@NonNull HttpRequest httpRequest);
    }

    public static final class Provider {
        @NonNull
        private final CacheStore mCacheStore;
        @NonNull
        private final Factory mFactory;

        public Provider(@NonNull CacheStore cacheStore, @NonNull Factory factory) {
            this.mCacheStore = cacheStore;
            this.mFactory = factory;
        }

        @NonNull
        public CacheRequest get(@NonNull HttpRequest httpRequest) {
            CacheRequest cacheRequest = mCacheStore.get(httpRequest);
            if (cacheRequest == null) {
                cacheRequest = mFactory.create(httpRequest);
            }
            // This also runs on a hit, storing the same instance again under the same key.
            mCacheStore.put(httpRequest, cacheRequest);
            return cacheRequest;
        }
    }
}
