/*
 * Static facade over one shared DefaultLogDispatcher. logEvent registers a non-null printer, and
 * the other methods forward flush, info and debug calls. logInfo passes null as the dispatcher's
 * first argument.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Logger8 {

  @NonNull
  public static DefaultLogDispatcher delegate = new DefaultLogDispatcher();

  public static void logEvent(@NonNull LogPrinter printer) {
    delegate.addPrinter(LogUtils2.requireNonNull(printer));
  }

  public static void flush() {
    delegate.flush();
  }

  public static void logInfo(@NonNull String format, @Nullable Object... args) {
    delegate.logInfo(null, format, args);
  }

  public static void logDebug(@NonNull String format, @Nullable Object... args) {
    delegate.logDebug(format, args);
  }
}
