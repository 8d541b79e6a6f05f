/*
 * Puts a string on the Android system clipboard as plain text labeled "AppClip", replacing the
 * current primary clip; a null text or context makes the call do nothing.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {

    public static void copyToClipboard(Context context, String text) {
        if (text == null || context == null) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("AppClip", text);
        cmb.setPrimaryClip(clipData);
    }
}
