package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.alrivia.util.Optional;

/**
 * A chain of steps over a LiveData of results, as LiveFuture builds it for map and flatMap: a
 * present value goes through the step, a failure is passed on unchanged. LiveOptional extends it with
 * a source that is written to, so that one can be handed to LiveFuture.fromObservable.
 */
public class LiveObservable<T> {

    @NonNull
    public final LiveData<Optional<T>> liveData;

    public LiveObservable(@NonNull LiveData<Optional<T>> liveData) {
        this.liveData = liveData;
    }

    @NonNull
    public static <T> LiveObservable<T> from(@NonNull LiveData<Optional<T>> liveData) {
        return new LiveObservable<>(liveData);
    }

    /**
     * A mapper that throws turns the result into that failure.
     */
    @MainThread
    @NonNull
    public <O> LiveObservable<O> map(@NonNull Function<T, O> mapper) {
        return new LiveObservable<>(Transformations.map(liveData, result -> {
            if (!result.isPresent()) {
                return Optional.<O>fromThrowable(result.getException());
            }
            try {
                return Optional.ofNullable(mapper.apply(result.get()));
            } catch (RuntimeException e) {
                return Optional.<O>fromThrowable(e);
            }
        }));
    }

    /**
     * Follows the observable that the mapper returns for each present value.
     */
    @MainThread
    @NonNull
    public <O> LiveObservable<O> flatMap(@NonNull Function<T, LiveObservable<O>> mapper) {
        return new LiveObservable<>(Transformations.switchMap(liveData, result -> {
            if (!result.isPresent()) {
                return LiveDataUtils.constantValue(Optional.<O>fromThrowable(result.getException()));
            }
            try {
                return mapper.apply(result.get()).liveData;
            } catch (RuntimeException e) {
                return LiveDataUtils.constantValue(Optional.<O>fromThrowable(e));
            }
        }));
    }

    @NonNull
    public LiveData<Optional<T>> toLiveData() {
        return liveData;
    }
}
