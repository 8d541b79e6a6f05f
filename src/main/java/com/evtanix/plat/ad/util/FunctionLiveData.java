/*
 * Holds a source live data and a live function chain; asLiveData returns a new mediator that
 * reapplies the current chain whenever either the source value or the chain changes.
 */
package com.evtanix.plat.ad.util;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.alrivia.util.function.CompositeFunction;

/**
 * Applies a chain of functions to the values of a source live data.
 * Should be like {@code FunctionLiveData.of(liveSource)}, see {@link #of(LiveData)}.
 */
public final class FunctionLiveData<E> {

    @NonNull
    private final MutableLiveData<Function<E, E>> mLiveFunction = new MutableLiveData<>();
    @NonNull
    private final LiveData<E> mLiveSource;

    private FunctionLiveData(@NonNull LiveData<E> liveData) {
        mLiveSource = liveData;
    }

    @NonNull
    public static <E> FunctionLiveData<E> of(@NonNull LiveData<E> liveData) {
        return new FunctionLiveData<>(liveData);
    }

    /**
     * With no chain yet, fn becomes the chain; otherwise it is composed with the current chain
     * through CompositeFunction and set, which re-emits through mediators from asLiveData.
     */
    @NonNull
    public FunctionLiveData<E> addFunction(@NonNull Function<E, E> fn) {
        Function<E, E> current = mLiveFunction.getValue();
        if (current == null) {
            return setFunction(fn);
        }

        current = CompositeFunction.of(current).andThen(fn);
        mLiveFunction.setValue(current);
        return this;
    }

    @NonNull
    public LiveData<E> asLiveData() {
        MediatorLiveData<E> liveData = new MediatorLiveData<>();
        FunctionLiveData<E> self = this;

        liveData.addSource(mLiveSource, e -> {
            Function<E, E> function = self.mLiveFunction.getValue();
            liveData.setValue(function != null ? function.apply(e) : e);
        });

        liveData.addSource(mLiveFunction, function -> {
            // A chain change is applied to the source's current value, which is null if the source
            // has not emitted yet.
            E e = self.mLiveSource.getValue();
            liveData.setValue(function != null ? function.apply(e) : e);
        });
        return liveData;
    }

    /**
     * Replaces the whole chain, discarding functions added before.
     */
    @NonNull
    public FunctionLiveData<E> setFunction(@NonNull Function<E, E> fn) {
        mLiveFunction.setValue(fn);
        return this;
    }
}
