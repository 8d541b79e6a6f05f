/*
 * Prints each message through Android's Log.println at the given priority, checking text with
 * LogUtils2.requireNonNull and using "NO_TAG" for a null tag.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogPrinter2 implements Logger3 {
    @Override
    public void log(int priority, @Nullable String tag, @NonNull String text) {
        LogUtils2.requireNonNull(text);
        if (tag == null) {
            tag = "NO_TAG";
        }
        Log.println(priority, tag, text);
    }
}
