/*
 * Static helpers that build LiveData chains on the Android main thread, callable from any thread.
 * Each *Async method hands a supplier to supplyOnMain. On the main thread the built LiveData is
 * returned directly. Otherwise an empty MediatorLiveData is returned at once, and a posted task
 * later subscribes it to the built LiveData and copies its values. Also offers a shared
 * placeholder for absent data, a fixed-value LiveData, and wrappers for Transformations map,
 * switchMap and distinctUntilChanged.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.core.util.Supplier;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

public abstract class LiveDataUtils {
    @NonNull
    public static final LiveData<?> absentData = new LiveData<Object>() {
        @NonNull
        @Override
        public String toString() {
            return "AbsentData";
        }
    };

    @NonNull
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @AnyThread
    @NonNull
    public static <T> LiveData<T> absent() {
        return (LiveData<T>) absentData;
    }

    @AnyThread
    @NonNull
    public static <T> MediatorLiveData<T> toMediatorLiveData(@NonNull LiveData<T> liveData) {
        // A MediatorLiveData is returned as is. Otherwise a new OneShotLiveData is made, seeded
        // with the current value when there is one. Only that value is passed on, not the input
        // LiveData itself.
        if (liveData instanceof MediatorLiveData) {
            return (MediatorLiveData<T>) liveData;
        }
        T value = liveData.getValue();
        return value == null ? new OneShotLiveData<T>() : new OneShotLiveData<T>(value);
    }

    @AnyThread
    @NonNull
    public static <X> LiveData<X> toMediatorAsync(@NonNull LiveData<X> liveData) {
        return supplyOnMain(() -> createMediatorFrom(liveData));
    }

    @AnyThread
    @NonNull
    public static <X, Y> LiveData<Y> mapAsync(@NonNull LiveData<X> liveData, @NonNull Function<X, Y> mapper) {
        return supplyOnMain(() -> mapLiveData(liveData, mapper));
    }

    @AnyThread
    @NonNull
    public static <X> LiveData<X> distinctAsync(@NonNull LiveData<X> liveData) {
        return supplyOnMain(() -> distinctLiveData(liveData));
    }

    @AnyThread
    @NonNull
    public static <T> LiveData<T> constantValue(@NonNull T value) {
        return new PresentData<>(value);
    }

    @AnyThread
    public static void runOnMain(@MainThread @NonNull Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            // Off the main thread the runnable is posted, so it runs later and runOnMain returns
            // before it finishes.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    @AnyThread
    public static <T> LiveData<T> supplyOnMain(@MainThread @NonNull Supplier<LiveData<T>> supplier) {
        if (isMainThread()) {
            return supplier.get();
        } else {
            // The mediator has no source until the posted bindSupplier runs, so observers see no
            // value before then.
            MediatorLiveData<T> mediator = new MediatorLiveData<>();
            mainHandler.post(() -> bindSupplier(supplier, mediator));
            return mediator;
        }
    }

    @AnyThread
    @NonNull
    public static <X, Y> LiveData<Y> switchMapAsync(@NonNull LiveData<X> liveData,
                                                    @NonNull Function<X, LiveData<Y>> mapper) {
        return supplyOnMain(() -> switchMapLiveData(liveData, mapper));
    }

    @AnyThread
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static <X> LiveData<X> createMediatorFrom(LiveData<X> liveData) {
        MediatorLiveData<X> mediator = new MediatorLiveData<>();
        // Forwards only the first emitted value: updateMediator detaches the source before setting
        // it, so later changes to liveData are not seen.
        mediator.addSource(liveData, value -> updateMediator(mediator, liveData, value));
        return mediator;
    }

    public static <X> void updateMediator(MediatorLiveData<X> mediator,  LiveData<X> mainThreadMediator, X value) {
        mediator.removeSource(mainThreadMediator);
        mediator.setValue(value);
    }

    public static <X, Y> LiveData<Y> mapLiveData(LiveData<X> liveData, Function<X, Y> mapper) {
        return Transformations.map(liveData, mapper::apply);
    }

    /**
     * Unlike mapAsync, builds the mapping on the calling thread.
     */
    public static <X, Y> LiveData<Y> map(LiveData<X> liveData, Function<X, Y> mapper) {
        return mapLiveData(liveData, mapper);
    }

    /**
     * Unlike switchMapAsync, builds the mapping on the calling thread.
     */
    public static <X, Y> LiveData<Y> switchMap(LiveData<X> liveData,
                                               @NonNull Function<X, LiveData<Y>> mapper) {
        return switchMapLiveData(liveData, mapper);
    }

    public static <X> LiveData<X> distinctLiveData(LiveData<X> liveData) {
        return Transformations.distinctUntilChanged(liveData);
    }

    /**
     * Emits a value only when it differs from the last one; must be called on the main thread.
     */
    @MainThread
    @NonNull
    public static <X> LiveData<X> onlyOnChanged(@NonNull LiveData<X> liveData) {
        return distinctLiveData(liveData);
    }

    public static <T> void bindSupplier(Supplier<LiveData<T>> supplier, MediatorLiveData<T> mediator) {
        LiveData<T> mainThreadMediator = supplier.get();
        // Each value of the built LiveData is copied into the mediator that supplyOnMain already
        // returned, while that mediator has active observers.
        mediator.addSource(mainThreadMediator, mediator::setValue);
    }

    public static <X, Y> LiveData<Y> switchMapLiveData(LiveData<X> liveData,
                                                      @NonNull Function<X, LiveData<Y>> mapper) {
        return Transformations.switchMap(liveData, mapper::apply);
    }
}
