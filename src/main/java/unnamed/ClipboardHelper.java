/*
 * Writes plain text to the system clipboard or empties it. Each method looks up the
 * ClipboardManager from the given context and does nothing when that service is unavailable.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

/**
 * Puts plain text on, or clears, the system clipboard.
 */
public final class ClipboardHelper {

    private ClipboardHelper() {
    }

    public static void copyToClipboard(Context context, CharSequence text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // A null text is replaced by the empty string, so a clip is always set.
            manager.setPrimaryClip(ClipData.newPlainText("text", text != null ? text : ""));
        }
    }

    public static void copy(Context context, CharSequence text) {
        copyToClipboard(context, text);
    }

    public static void clearClipboard(Context context) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return;
        }
        // clearPrimaryClip exists only from API 28 (P). Older releases get an empty plain-text
        // clip instead, which overwrites what was copied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            manager.clearPrimaryClip();
        } else {
            manager.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }
}
