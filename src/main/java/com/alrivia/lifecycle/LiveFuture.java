package com.alrivia.lifecycle;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.CheckResult;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.core.util.Supplier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.alrivia.util.AbsentElementException;
import com.alrivia.util.Optional;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.LiveDataUtils;
import unnamed.LiveObservable;
import unnamed.ResultCallback5;

/**
 * Future interface on LiveData
 * @param <T> type of future result
 * @see LiveData
 */
public final class LiveFuture<T> {

    @NonNull
    public final LiveData<Optional<T>> liveData;

    public LiveFuture(@NonNull LiveData<Optional<T>> liveData) {
        this.liveData = LiveDataUtils.toMediatorAsync(liveData);
    }

    /**
     * Create future in resolved state for LiveData
     * @param lazyResult result of future
     */
    @NonNull
    public static <T> LiveFuture<T> of(@NonNull Supplier<T> lazyResult){
        LiveData<Optional<T>> liveData = LiveDataUtils.mapAsync(LiveDataUtils.constantValue(lazyResult), Optional::attempt);
        return fromLiveData(liveData);
    }

    /**
     * Create future from LiveData
     * @param liveData wrapped LiveData
     */
    @NonNull
    public static <T> LiveFuture<T> fromLiveData(@NonNull LiveData<Optional<T>> liveData) {
        return new LiveFuture<>(liveData);
    }

    /**
     * Create future from Observable
     * @param observable wrapped Observable
     */
    @NonNull
    public static <T> LiveFuture<T> fromObservable(@NonNull LiveObservable<T> observable){
        LiveData<Optional<T>> optionalLiveData = observable.toLiveData();

        return fromLiveData(optionalLiveData);
    }

    /**
     * Create future from an Observable that is already running, such as a LiveOptional written by a request
     * @param observable wrapped Observable
     */
    @NonNull
    public static <T> LiveFuture<T> ofInstant(@NonNull LiveObservable<T> observable){
        return fromObservable(observable);
    }

    /**
     * Retrieve LiveData interface from future
     * For get access to internal LiveData interface of future
     */
    @NonNull
    public LiveData<Optional<T>> getLiveData(){
        return liveData;
    }

    /**
     * Catch result or exception of future
     * @param owner any LifecycleOwner
     * @param callback catcher interface
     */
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull ResultCallback5<T> callback){
        liveData.observe(owner, new CallbackObserver<>(callback));
    }

    /**
     * Catch result or exception of future
     * @param callback catcher interface
     */
    @MainThread
    public void observeForever(@NonNull ResultCallback5<T> callback){
        liveData.observeForever(new CallbackObserver<>(callback));
    }

    /**
     * Waiting the future for new future.
     * Executed when the current future completed
     * @param mapper converter from result of current future to new future
     * @param <O> type of new future
     * @return new future, resolved from current future and result of new future
     */
    @CheckResult
    @MainThread
    @NonNull
    public <O> LiveFuture<O> flatMap(@NonNull Function<T, LiveFuture<O>> mapper){
        LiveObservable<O> source = LiveObservable.from(liveData).flatMap(value -> flatMapSource(mapper, value));
        return fromObservable(source);
    }

    /**
     * Wrap result of current future with converter.
     * Executed when the current future completed.
     * @param mapper converter from result of current future to new future
     * @param <O> type of new future
     * @return new future
     */
    @CheckResult
    @MainThread
    @NonNull
    public <O> LiveFuture<O> map(@NonNull Function<T, O> mapper){
        LiveObservable<O> source = LiveObservable.from(liveData).map(mapper);
        return fromObservable(source);
    }

    /**
     * Wait for completed every one future in collection
     * @param futures collection of LiveFuture
     * @param <T> type of results
     * @return LiveFuture with collection of futures results
     */
    @NonNull
    public static <T> LiveFuture<List<T>> all(@NonNull List<LiveFuture<T>> futures){
        if (futures.isEmpty()){
            return of(Collections::emptyList);
        }
        MediatorLiveData<Optional<List<T>>> mediatorLiveData = new MediatorLiveData<>();
        List<T> awaitCollection = new ArrayList<>(futures.size());

        for (LiveFuture<T> future : futures) {
            LiveData<Optional<T>> liveData = future.getLiveData();
            mediatorLiveData.addSource(liveData, optional -> collectResult(awaitCollection, futures, future, mediatorLiveData, optional));
        }
        return fromLiveData(mediatorLiveData);
    }

    /**
     * Wait for completed of the future, but no more than timeout
     * @param timeout max time for waiting
     * @param future unresolved future
     * @param <T> any type
     * @return future with timeout
     */
    @NonNull
    public static <T> LiveFuture<T> timeout(@NonNull Duration timeout, @NonNull LiveFuture<T> future){
        return of(future::getLiveData)
                .flatMap(liveData -> createTimeoutSource(timeout, future, liveData));
    }

    @NonNull
    @Override
    public String toString() {
        Optional<T> value = liveData.getValue();

        if (value == null){
            return "AwaitingFuture@" + Integer.toHexString(hashCode());
        }
        return String.format("Future[%s]", value);
    }

    @NonNull
    public static AsyncException wrapException(@NonNull Exception e){
        return wrapExceptionWithMessage(null, e);
    }

    @NonNull
    public static AsyncException wrapExceptionWithMessage(@Nullable String message, @Nullable Throwable e){
        if (e instanceof AbsentElementException){
            return wrapExceptionWithMessage(message, e.getCause());
        }
        return message == null ? new AsyncException(e) : new AsyncException(message, e);
    }

    public static AsyncException toAsyncException(Exception e){
        return wrapException(e);
    }

    /**
     * Passes the result of the source on, or a timeout error if it does not arrive in time
     */
    public static <T> LiveFuture<T> createTimeoutSource(@NonNull Duration timeout, @NonNull LiveFuture<T> future, @NonNull LiveData<Optional<T>> liveData) {
        MediatorLiveData<Optional<T>> timeoutAwaitLiveData = new MediatorLiveData<>();
        Runnable onTimeout = () -> onTimeout(timeoutAwaitLiveData, liveData, timeout, future);
        mainHandler.postDelayed(onTimeout, timeout.toMillis());
        timeoutAwaitLiveData.addSource(liveData, optional -> onResultReceived(onTimeout, timeoutAwaitLiveData, optional));

        return fromLiveData(timeoutAwaitLiveData);
    }

    public static <T> void onResultReceived(Runnable callbackFinisher, MediatorLiveData<Optional<T>> mediatorTimeout, Optional<T> result){
        //clear timeout action
        mainHandler.removeCallbacks(callbackFinisher);
        mediatorTimeout.setValue(result);
    }

    public static <T> void onTimeout(MediatorLiveData<Optional<T>> mediatorTimeout, LiveData<Optional<T>> liveData, Duration timeout, LiveFuture<T> future){
        mediatorTimeout.removeSource(liveData);
        mediatorTimeout.setValue(Optional.fromThrowable(new AsyncException("It's timeout for " + timeout + " of task: " + future)));
    }

    public static <T, O> LiveObservable<O> flatMapSource(Function<T, LiveFuture<O>> mapper, T value){
        LiveFuture<O> future = mapper.apply(value);
        return LiveObservable.from(future.getLiveData());
    }

    public static <T> void collectResult(List<T> awaitCollection, List<LiveFuture<T>> futures, LiveFuture<T> future, MediatorLiveData<Optional<List<T>>> mediatorLiveData, Optional<T> optional) {
        Optional<List<T>> result = null;

        try {
            T e = optional.get();

            awaitCollection.add(e);

            //this is last result
            if (awaitCollection.size() == futures.size()){
                List<T> ordered = new ArrayList<>(futures.size());
                for (LiveFuture<T> awaited : futures) {
                    ordered.add(awaited.getLiveData().getValue().get());
                }
                result = Optional.of(ordered);
            }
        } catch (Exception e) {
            AsyncException exception = wrapExceptionWithMessage("Bad result of " + future + " on wait for futures: " + futures, e);
            result = Optional.fromThrowable(exception);
        }

        if (result != null) {
            mediatorLiveData.postValue(result);
        }
    }

    public static class CallbackObserver<T> implements Observer<Optional<T>>{
        @NonNull
        public final ResultCallback5<T> callback;

        public CallbackObserver(@NonNull ResultCallback5<T> callback){
            this.callback = callback;
        }

        @Override
        public void onChanged(@NonNull Optional<T> result) {
            T value;

            try {
                value = result.get();
            } catch (RuntimeException e) {
                callback.onException(toAsyncException(e));
                return;
            }

            callback.onResult(value);
        }

    }

    @NonNull
    public final static Handler mainHandler = new Handler(Looper.getMainLooper());
}
