package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Logging abstraction; DEFAULT writes to Android logcat.
 */
public abstract class Logger2 {

  @NonNull
  public final static Logger2 DEFAULT = new LogcatLogger();

  @NonNull
  public static Logger2 getInstance() {
    return DEFAULT;
  }

  public abstract void warn(@NonNull final String tag,
                            @NonNull final String msg,
                            @Nullable final Throwable throwable);

  /**
   * Logs only the throwable, with no message text.
   */
  public abstract void warn(@NonNull final String tag,
                            @Nullable final Throwable throwable);

  public abstract void error(@NonNull final String tag,
                             @NonNull final String msg,
                             @Nullable final Throwable throwable);


  public static final class LogcatLogger extends Logger2 {
    @Override
    public void warn(@NonNull String tag, @NonNull String msg, @Nullable Throwable throwable) {
      // A null throwable logs only the message.
      Log.w(tag, msg, throwable);
    }

    @Override
    public void warn(@NonNull String tag, @Nullable Throwable throwable) {
      Log.w(tag, throwable);
    }

    @Override
    public void error(@NonNull String tag, @NonNull String msg, @Nullable Throwable throwable) {
      Log.e(tag, msg, throwable);
    }
  }
}
