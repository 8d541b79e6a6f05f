package unnamed;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.alrivia.util.Optional;

/**
 * A LiveOptional that a callback completes from any thread: with a value (set) or a failure
 * (setException). Its observers, and the LiveFuture made from it, see the result on the main thread.
 */
public class SettableFuture<T> extends LiveOptional<T> {

    protected SettableFuture() {
        super();
    }

    @NonNull
    public static <T> SettableFuture<T> newInstance() {
        return new SettableFuture<>();
    }

    @AnyThread
    public void set(@NonNull T value) {
        post(Optional.of(value));
    }

    @AnyThread
    public void setException(@NonNull Exception e) {
        postError(e);
    }
}
