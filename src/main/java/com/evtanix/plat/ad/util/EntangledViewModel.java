/*
 * Links each live data of a view model to the one at the same index in a base model. attachBase
 * removes the current links and builds one Entangler per pair: a plain one copies the base value
 * once, and a DeepEntangler keeps two MediatorLiveData in two-way sync. The order of
 * getEntangledLiveDataList must match across models, and onCleared detaches the base.
 */
package com.evtanix.plat.ad.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A {@link ViewModel} whose live data are entangled with those of a base view model.
 * <p>{@link #onCleared() onCleared()} calls {@link #attachBase(EntangledViewModel)
 * attachBase(null)}.
 */
abstract class EntangledViewModel<T extends EntangledViewModel<T>> extends ViewModel {

    @Nullable
    private T mBase;
    /**
     * Links from the last entangle, or null when no base is attached; attachBase uses null to skip
     * teardown.
     */
    @Nullable
    private List<Entangler<?>> mEntanglers;

    public EntangledViewModel() {
    }

    /**
     * Example: lists of sizes 2 and 3 throw IllegalArgumentException, so no partial pairing is
     * ever built.
     */
    private static int checkSameSize(@NonNull List<?> lives1,
                                     @NonNull List<?> lives2) {
        int size = lives1.size();
        if (size != lives2.size()) {
            throw new IllegalArgumentException(
                    "It's not same size between " + lives1 + " and " + lives2);
        }

        return size;
    }

    /**
     * Pairs the i-th own live data with the i-th of the base and maps each pair through fn,
     * keeping list order.
     */
    @NonNull
    private List<Entangler<?>> createTasks(@NonNull T base,
                                           Function<Pair<MutableLiveData<?>, MutableLiveData<?>>,
                                                   Entangler<?>> fn) {
        List<MutableLiveData<?>> lives = getEntangledLiveDataList();
        List<MutableLiveData<?>> lives2 = base.getEntangledLiveDataList();
        int size = checkSameSize(lives, lives2);

        List<Entangler<?>> entanglers = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            Pair<MutableLiveData<?>, MutableLiveData<?>> pair = Pair.create(lives.get(i), lives2.get(i));
            Entangler<?> entangler = fn.apply(pair);
            entanglers.add(entangler);
        }
        return entanglers;
    }

    private void disentangle() {
        if (mEntanglers == null) {
            throw new IllegalStateException(this + " is not entangled.");
        }

        for (Entangler entangler : mEntanglers) {
            entangler.disentangle();
        }
    }

    /**
     * All links are built before any is started, so a pair rejected by Entangler.of starts none.
     */
    private void entangle(@NonNull T base) {
        mEntanglers = createTasks(base, pair ->
                Entangler.of(
                        Objects.requireNonNull(pair.first),
                        Objects.requireNonNull(pair.second)));

        for (Entangler entangler : mEntanglers) {
            entangler.entangle();
        }
    }

    /**
     * Attach a base view model to inherit.
     *
     * @param base a base view model
     */
    public void attachBase(@Nullable T base) {
        // Teardown comes first so re-attaching removes old sources; MediatorLiveData rejects a
        // source added again with another observer.
        mBase = base;

        if (mEntanglers != null) {
            disentangle();
            mEntanglers = null;
        }
        if (base != null) {
            entangle(base);
        }
    }

    /**
     * @return a base view-model to inherit
     */
    @Nullable
    public final T getBase() {
        return mBase;
    }

    @NonNull
    public abstract List<MutableLiveData<?>> getEntangledLiveDataList();

    @Override
    public void onCleared() {
        super.onCleared();
        // Detaching removes mediator sources both ways, so the base's live data no longer holds
        // observers that reach this model.
        attachBase(null);
    }

    /**
     * Builds entangled models through their public no-argument constructor; reflection errors are
     * rethrown as UnsupportedOperationException, and other classes fall back to
     * NewInstanceFactory.
     */
    public static class Factory extends ViewModelProvider.NewInstanceFactory {

        @NonNull
        private final Fragment mFragment;

        /**
         * Creates a factory for the given fragment.
         */
        public Factory(@NonNull Fragment fragment) {
            this.mFragment = fragment;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            if (EntangledViewModel.class.isAssignableFrom(modelClass)) {
                try {
                    return modelClass.getConstructor().newInstance();
                } catch (NoSuchMethodException | InstantiationException
                        | IllegalAccessException | InvocationTargetException e) {
                    throw new UnsupportedOperationException("Cannot create an instance of "
                            + modelClass, e);
                }
            }

            return super.create(modelClass);
        }
    }

    /**
     * Each side adds the other as a source, so a value set on either is copied to the other.
     */
    public static final class DeepEntangler<T> extends Entangler<T> {

        @NonNull
        private final MediatorLiveData<T> mLiveData;
        @NonNull
        private final MediatorLiveData<T> mBaseLiveData;

        public DeepEntangler(@NonNull MediatorLiveData<T> liveData,
                             @NonNull MediatorLiveData<T> baseLiveData) {
            super(liveData, baseLiveData);
            this.mLiveData = liveData;
            this.mBaseLiveData = baseLiveData;
        }

        @NonNull
        private static <T> Observer<T> toSetValue(@NonNull MutableLiveData<T> liveData) {
            // The equality check ends the echo: after A copies a value into B, B's source observer
            // sees A already equal and does nothing.
            return t -> {
                if (!Objects.equals(liveData.getValue(), t)) {
                    liveData.setValue(t);
                }
            };
        }

        @Override
        public void disentangle() {
            super.disentangle();
            mLiveData.removeSource(mBaseLiveData);
            mBaseLiveData.removeSource(mLiveData);
        }

        @Override
        public void entangle() {
            // The one-time copy runs first so both sides start from the base value before the
            // sources are added.
            super.entangle();

            MediatorLiveData<T> liveData = mLiveData;
            liveData.addSource(mBaseLiveData, toSetValue(liveData));

            liveData = mBaseLiveData;
            liveData.addSource(mLiveData, toSetValue(liveData));
        }
    }

    /**
     * Plain link for non-mediator live data: entangle copies the base value into this side once,
     * and later changes are not followed.
     */
    public static class Entangler<T> {

        @NonNull
        private final MutableLiveData<T> mLiveData;
        @NonNull
        private final MutableLiveData<T> mBaseLiveData;

        public Entangler(@NonNull MutableLiveData<T> liveData,
                         @NonNull MutableLiveData<T> baseLiveData) {
            this.mLiveData = liveData;
            this.mBaseLiveData = baseLiveData;
        }

        @NonNull
        public static <T> Entangler<T> of(@NonNull MutableLiveData liveData,
                                          @NonNull MutableLiveData baseLiveData) {
            // Example: mediator own with mediator base gives DeepEntangler, mediator own with
            // plain base throws, and plain own with either kind gives a plain Entangler.
            if (liveData instanceof MediatorLiveData) {
                if (baseLiveData instanceof MediatorLiveData) {
                    return new DeepEntangler<>((MediatorLiveData<T>) liveData, (MediatorLiveData<T>) baseLiveData);
                }
                throw new IllegalArgumentException(
                        "Both liveData should be instance of MediatorLiveData.");
            }

            return new Entangler<>(liveData, baseLiveData);
        }

        public void disentangle() {
            // Empty
        }

        public void entangle() {
            // A null base value is copied too; equal values skip setValue so observers are not
            // notified.
            T baseValue = mBaseLiveData.getValue();
            if (!Objects.equals(mLiveData.getValue(), baseValue)) {
                mLiveData.setValue(baseValue);
            }
        }
    }
}
