package unnamed;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.alrivia.util.Optional;

/**
 * A LiveOptional that also takes a whole Optional, or an exception, on the main thread.
 */
public class MutableLiveOptional<T> extends LiveOptional<T> {

    @NonNull
    public static <T> MutableLiveOptional<T> newInstance() {
        return new MutableLiveOptional<>();
    }

    @MainThread
    public void setOptional(@NonNull Optional<T> optional) {
        set(optional);
    }

    @MainThread
    public void setException(@NonNull Exception e) {
        setError(e);
    }
}
