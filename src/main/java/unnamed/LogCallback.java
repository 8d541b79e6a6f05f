package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives the errors and warnings of the fragment framework (see FragmentCallbackUtils).
 */
public abstract class LogCallback {

    public abstract void error(@NonNull String tag, @NonNull String message, @Nullable Throwable throwable);

    public abstract void warn(@NonNull String tag, @NonNull String message, @Nullable Throwable throwable);

    public abstract void warn(@NonNull String tag, @Nullable Throwable throwable);
}
