/*
 * Static helpers that build LiveData values. Most delegate to LiveDataUtils or LiveDataKtKt, while
 * sinceObserved places a ProtectedUnPeekLiveData between a source and a MediatorLiveData. The
 * annotations say which thread each helper may be called from. Only sinceObserved is main-thread
 * only, since it creates and wires mediator sources.
 */
package com.alrivia.business.common.lifecycle;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.alrivia.discovery.livedata.ProtectedUnPeekLiveData;

import unnamed.LiveDataUtils;

public abstract class Lifecycles {

    /**
     * Throws even when reached through reflection, so the class is used only through its static
     * methods.
     */
    private Lifecycles() {
        throw new UnsupportedOperationException(
            "No instance of " + getClass());
    }

    @AnyThread
    @NonNull
    public static <T> LiveData<T> activeAtLeast(
        @NonNull LiveData<T> source, @NonNull Lifecycle.State state) {
        return LiveDataKtKt.activeAtLeast(source, state);
    }

    @MainThread
    @NonNull
    public static <T> LiveData<T> sinceObserved(@NonNull LiveData<T> source) {
        // Source values are set on the watcher, and the proxy emits whatever the watcher emits. A
        // MediatorLiveData observes its sources only while it has active observers, so nothing
        // flows until the returned LiveData is observed.
        ProtectedUnPeekLiveData<T> observedWatcher = new ProtectedUnPeekLiveData
            .Builder<T>()
            .setAllowNullValue(false).build();

        MediatorLiveData<T> proxy = new MediatorLiveData<>();
        proxy.addSource(source, observedWatcher::setValue);
        proxy.addSource(observedWatcher, proxy::setValue);
        return proxy;
    }

    @AnyThread
    @NonNull
    public static <T> LiveData<T> presentDataOf(@NonNull T data) {
        return LiveDataUtils.constantValue(data);
    }

    @AnyThread
    @NonNull
    public static <T> LiveData<T> absentData() {
        return LiveDataUtils.absent();
    }

    @AnyThread
    @NonNull
    public static <X, Y> LiveData<Y> map(@NonNull LiveData<X> source,
        @NonNull Function<X, Y> mapper) {
        return LiveDataUtils.mapAsync(source, mapper);
    }

    @AnyThread
    @NonNull
    public static <X, Y> LiveData<Y> switchMap(@NonNull LiveData<X> source,
        @NonNull Function<X, LiveData<Y>> switchMapper) {
        return LiveDataUtils.switchMapAsync(source, switchMapper);
    }

    @AnyThread
    @NonNull
    public static <X> LiveData<X> onlyOnChanged(@NonNull LiveData<X> source) {
        return LiveDataUtils.distinctAsync(source);
    }

    @AnyThread
    @NonNull
    public static <T> MediatorLiveData<T> asMediator(@NonNull LiveData<T> source) {
        return LiveDataUtils.toMediatorLiveData(source);
    }
}
