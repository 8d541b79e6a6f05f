package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The printers behind Logger8: each message is formatted once and handed to every printer that
 * accepts its priority. flush drops all printers, so a new set can be installed.
 */
public final class DefaultLogDispatcher {

    private final List<LogPrinter> printers = new CopyOnWriteArrayList<>();

    public void addPrinter(@NonNull LogPrinter printer) {
        printers.add(printer);
    }

    public void flush() {
        printers.clear();
    }

    public void logInfo(@Nullable String tag, @NonNull String format, @Nullable Object... args) {
        log(Log.INFO, tag, format, args);
    }

    public void logDebug(@NonNull String format, @Nullable Object... args) {
        log(Log.DEBUG, null, format, args);
    }

    private void log(int priority, @Nullable String tag, @NonNull String format, @Nullable Object... args) {
        String message = args == null || args.length == 0 ? format : String.format(format, args);
        for (LogPrinter printer : printers) {
            if (printer.isLoggable(priority, tag)) {
                printer.log(priority, tag, message);
            }
        }
    }
}
