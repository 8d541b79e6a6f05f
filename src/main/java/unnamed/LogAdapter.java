/*
 * Forwards every log call unchanged to a wrapped printer.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>日志打印适配器</p>
 *
 */
public class LogAdapter implements LogPrinter {

    @NonNull
    public final LogPrinter delegate;

    public LogAdapter(@NonNull LogPrinter delegate) {
        // A null delegate is rejected at construction with NullPointerException.
        this.delegate = java.util.Objects.requireNonNull(delegate);
    }

    @Override
    public void log(int level,
                    @Nullable String tag,
                    @NonNull String msg) {
        delegate.log(level, tag, msg);
    }

    @Override
    public boolean isLoggable(int level,
                              @Nullable String tag) {
        // Reports every level and tag as loggable without asking the delegate, so any filtering
        // must happen inside the delegate's log.
        return true;
    }

}
