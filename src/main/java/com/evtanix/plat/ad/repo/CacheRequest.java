/*
 * Shares one HttpRequest outcome among main-thread callers and reuses a successful outcome until
 * its validity window no longer contains the current time. awaitResult keeps a single LiveData in
 * mLiveResult: the first call, or any call after the stored outcome has expired or failed, starts
 * a fresh request whose callback posts a Result into a new MutableLiveData. Each awaitResult call
 * attaches a one-shot observer that unregisters itself on the first value and forwards it to that
 * caller's callback.
 */
package com.evtanix.plat.ad.repo;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alrivia.time.TimeBucket;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Objects;

import unnamed.ResultCallback5;

/**
 * 带有缓存的请求，提供以 {@code LiveData} 抽象的缓存和以 {@code Result} 表示的缓存内容。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class CacheRequest {

    /**
     * 基于实际网络请求、缓存时长构建一个可缓存的网络请求
     *
     * @param request  实际网络请求
     * @param duration 缓存时长
     * @return 可缓存的网络请求
     */
    @NonNull
    public static CacheRequest of(@NonNull HttpRequest request, @NonNull Duration duration) {
        return new CacheRequest(request, duration);
    }

    /**
     * 基于实际网络请求，以默认 15 秒缓存构建一个可缓存的网络请求
     *
     * @param request 网络请求
     * @return 15 秒缓存的网络请求
     */
    @NonNull
    public static CacheRequest of(@NonNull HttpRequest request) {
        return of(request, Duration.ofSeconds(15));
    }

    /**
     * 启动获取网络请求结果，同一主线程上观察，仅需启动一次，多个回调共享同一个结果
     *
     * @param callback 观察经过缓存的网络请求结果
     */
    @MainThread
    public void awaitResult(@NonNull ResultCallback5<HttpRequest.Result> callback) {
        if (mLiveResult == null) {
            mLiveResult = newLiveResult();
        } else {
            final Result result = mLiveResult.getValue();
            // A null value means the request is still pending, so the caller joins it instead of
            // starting another; a failed Result is never valid, so failures are retried on the
            // next call.
            if (result != null && !result.isValid()) {
                mLiveResult = newLiveResult();
            }
        }

        // LiveData hands an already-set value to a new observer right away, so a cached result
        // answers immediately while a pending one answers when the posted value is dispatched.
        mLiveResult.observeForever(new Observer<Result>() {
            @Override
            public void onChanged(Result result) {
                // Removing the observer before forwarding makes it fire at most once, even though
                // observeForever would otherwise keep it attached to later values.
                mLiveResult.removeObserver(this);

                if (result.isSuccess()) {
                    callback.onResult(result.getResult());
                } else {
                    callback.onException(result.getException());
                }
            }
        });
    }

    /**
     * 创建结果。
     *
     * @return 等待展示的结果
     */
    @NonNull
    private LiveData<Result> newLiveResult() {
        final MutableLiveData<Result> liveResult = new MutableLiveData<>();

        mRequest.awaitResult(new ResultCallback5<HttpRequest.Result>() {
            @Override
            public void onException(@NonNull Exception e) {
                liveResult.postValue(new Result(e));
            }

            @Override
            public void onResult(@NonNull HttpRequest.Result result) {
                // Any HttpRequest.Result counts as success here, including ones whose status code
                // is not CODE_SUCCESS, so those are cached for the full duration too.
                liveResult.postValue(new Result(result, mCacheDuration));
            }
        });

        return liveResult;
    }

    @NonNull
    private final HttpRequest mRequest;
    @NonNull
    private final Duration mCacheDuration;
    @Nullable
    private LiveData<Result> mLiveResult;

    private CacheRequest(@NonNull HttpRequest request, @NonNull Duration duration) {
        mRequest = request;
        mCacheDuration = duration;
    }

    /**
     * {@code CacheRequest} 最终结果，可能是有效的数据，也可能是失败的数据
     */
    public static final class Result {

        public Result(@NonNull HttpRequest.Result result, Duration duration) {
            mResult = result;
            mException = null;
            mValidity = TimeBucket.fromNow(duration);
        }

        public Result(@NonNull Exception e) {
            mResult = null;
            mException = e;
        }

        /**
         * 获取失败的结果异常
         *
         * @return 失败的结果异常
         */
        @NonNull
        public Exception getException() {
            return Objects.requireNonNull(mException);
        }

        /**
         * 获取网络请求结果
         *
         * @return 网络请求结果
         */
        @NonNull
        public HttpRequest.Result getResult() {
            return Objects.requireNonNull(mResult);
        }

        public boolean isSuccess() {
            return mResult != null;
        }

        /**
         * 获取缓存的数据是否有效
         *
         * @return 是有效的，则返回 {@code true}，否则返回 {@code false}
         */
        public boolean isValid() {
            // Failures short-circuit before mValidity is touched, because only the success
            // constructor sets it.
            return isSuccess() && Objects.requireNonNull(mValidity).contains(LocalDateTime.now());
        }

        @Nullable
        private final HttpRequest.Result mResult;
        @Nullable
        private final Exception mException;
        @Nullable
        private TimeBucket mValidity;
    }
}
