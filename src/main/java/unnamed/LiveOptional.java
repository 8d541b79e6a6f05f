package unnamed;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.alrivia.util.Optional;

/**
 * A LiveObservable whose result is written from outside: a value or an exception, set on the main
 * thread or posted from any thread. Handed to LiveFuture.fromObservable / ofInstant it completes that
 * future once written.
 */
public class LiveOptional<T> extends LiveObservable<T> {

    @NonNull
    private final MediatorLiveData<Optional<T>> mLiveData;

    protected LiveOptional() {
        this(new MediatorLiveData<>());
    }

    private LiveOptional(@NonNull MediatorLiveData<Optional<T>> liveData) {
        super(liveData);
        mLiveData = liveData;
    }

    @NonNull
    public static <T> LiveOptional<T> newInstance() {
        return new LiveOptional<>();
    }

    @NonNull
    public static <T> LiveOptional<T> create() {
        return new LiveOptional<>();
    }

    /**
     * Follows the source, each of its values turned into this one's result by the mapper. A mapper
     * that returns null leaves the result unchanged; one that throws writes that exception.
     */
    @NonNull
    public static <S, T> LiveOptional<T> from(@NonNull LiveData<S> source, @NonNull Function<S, T> mapper) {
        LiveOptional<T> liveOptional = new LiveOptional<>();
        liveOptional.mLiveData.addSource(source, value -> {
            Optional<T> result;
            try {
                T mapped = mapper.apply(value);
                if (mapped == null) {
                    return;
                }
                result = Optional.of(mapped);
            } catch (RuntimeException e) {
                result = Optional.fromThrowable(e);
            }
            liveOptional.mLiveData.setValue(result);
        });
        return liveOptional;
    }

    /**
     * The present value, or null while nothing or an exception is held. Left unannotated, like the
     * setter, so that Kotlin reads the two as the property {@code value}.
     */
    public T getValue() {
        Optional<T> optional = mLiveData.getValue();
        return optional == null ? null : optional.orNull();
    }

    @MainThread
    public void setValue(T value) {
        mLiveData.setValue(Optional.of(value));
    }

    @MainThread
    public void update(@NonNull T value) {
        setValue(value);
    }

    @MainThread
    public void setError(@NonNull Exception e) {
        mLiveData.setValue(Optional.fromThrowable(e));
    }

    @AnyThread
    public void post(@NonNull Optional<T> optional) {
        mLiveData.postValue(optional);
    }

    @AnyThread
    public void postError(@NonNull Exception e) {
        post(Optional.fromThrowable(e));
    }

    @MainThread
    protected void set(@NonNull Optional<T> optional) {
        mLiveData.setValue(optional);
    }
}
