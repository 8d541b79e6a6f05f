/*
 * Two logging paths in one type: instance warn and error methods on an abstract logger whose
 * shared default writes to Logcat, and static debug, info, error and stack-trace helpers that
 * forward to VoiceAssistantLogger. The static helpers never touch the instance, so swapping or
 * subclassing the logger does not change their output.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class Logger2 {

  /**
   * Created once at class load; getInstance returns this same object on every call.
   */
  @NonNull
  public final static Logger2 DEFAULT = new LogcatLogger();

  @NonNull
  public static Logger2 getInstance() {
    return DEFAULT;
  }

  public abstract void warn(@NonNull final String tag,
                            @NonNull final String msg,
                            @Nullable final Throwable throwable);

  public abstract void warn(@NonNull final String tag,
                            @Nullable final Throwable throwable);

  /**
   * Used only by the static helpers, and only when their tag argument is null.
   */
  private static final String DEFAULT_TAG = "VoiceAssistantSDK";

  /**
   * The voice assistant's static log calls (speech synthesis): they go through
   * VoiceAssistantLogger, so they show only while its debug log is enabled. A null tag takes the
   * SDK's default tag.
   */
  public static void debug(@Nullable String tag, @Nullable String msg) {
    VoiceAssistantLogger.debug(tag == null ? DEFAULT_TAG : tag, msg);
  }

  public static void info(@Nullable String tag, @Nullable String msg) {
    VoiceAssistantLogger.info(tag == null ? DEFAULT_TAG : tag, msg);
  }

  public static void error(@Nullable String tag, @Nullable String msg) {
    VoiceAssistantLogger.error(tag == null ? DEFAULT_TAG : tag, msg);
  }

  public static void printStackTraceIfDebug(@NonNull Throwable throwable) {
    VoiceAssistantLogger.printStackTraceIfDebug(throwable);
  }

  public abstract void error(@NonNull final String tag,
                             @NonNull final String msg,
                             @Nullable final Throwable throwable);


  /**
   * Maps warn to Log.w and error to Log.e with the same tag, message and throwable.
   */
  public static final class LogcatLogger extends Logger2 {
    @Override
    public void warn(@NonNull String tag, @NonNull String msg, @Nullable Throwable throwable) {
      Log.w(tag, msg, throwable);
    }

    @Override
    public void warn(@NonNull String tag, @Nullable Throwable throwable) {
      // This overload has no message, so Logcat shows only the throwable under the tag.
      Log.w(tag, throwable);
    }

    @Override
    public void error(@NonNull String tag, @NonNull String msg, @Nullable Throwable throwable) {
      Log.e(tag, msg, throwable);
    }
  }
}
