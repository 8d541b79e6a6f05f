package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.alrivia.util.Optional;

/**
 * Turns a LiveData into a LiveObservable of what the mapper makes of each value: a null result
 * is absent and a mapper that throws gives that failure, so a later orElse supplies the default.
 */
public final class LiveOptionals {

    private LiveOptionals() {
    }

    @MainThread
    @NonNull
    public static <S, T> LiveObservable<T> map(@NonNull LiveData<S> source, @NonNull Function<S, T> mapper) {
        return LiveObservable.from(Transformations.map(source, value -> Optional.attempt(() -> mapper.apply(value))));
    }
}
