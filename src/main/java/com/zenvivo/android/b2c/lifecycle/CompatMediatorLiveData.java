/*
 * A MutableLiveData whose sources are registered on a private inner MediatorLiveData. While this
 * object has active observers, it observes the mediator forever, and when it goes inactive it
 * removes that observer. Because of this, source callbacks run only while this object is active.
 * Anything the mediator itself emits is copied into this object through setValue.
 */
package com.zenvivo.android.b2c.lifecycle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class CompatMediatorLiveData<T> extends MutableLiveData<T> {

    @NonNull
    private final MediatorLiveData<T> mMediatorLiveData = new MediatorLiveData<>();

    @NonNull
    private final Observer<T> mObserver = this::setValue;

    public CompatMediatorLiveData() {
        super();
    }

    public CompatMediatorLiveData(@Nullable T value) {
        super(value);
    }

    @MainThread
    public <S> void addSource(@NonNull LiveData<S> source, @NonNull Observer<? super S> onChanged) {
        mMediatorLiveData.addSource(source, onChanged);
    }

    @Override
    public void onActive() {
        super.onActive();
        mMediatorLiveData.observeForever(mObserver);
    }

    @Override
    public void onInactive() {
        super.onInactive();
        mMediatorLiveData.removeObserver(mObserver);
    }

    @MainThread
    public <S> void removeSource(@NonNull LiveData<S> toRemote) {
        mMediatorLiveData.removeSource(toRemote);
    }
}
