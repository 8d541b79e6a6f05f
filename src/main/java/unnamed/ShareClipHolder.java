package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Holds the clipboard text that a share link may have left, read once from the system clipboard,
 * until it is cleared after the scheme jump that used it.
 */
public final class ShareClipHolder {

    private static final ShareClipHolder INSTANCE = new ShareClipHolder();

    private String text;

    private ShareClipHolder() {
    }

    public static ShareClipHolder getInstance() {
        return INSTANCE;
    }

    /**
     * @return the held text, read from the clipboard when none is held; null when it holds no text
     */
    public synchronized String getText() {
        if (text == null) {
            text = readClipboard(AppContext.getContextOrNull());
        }
        return text;
    }

    public synchronized void clear() {
        text = null;
    }

    private static String readClipboard(Context context) {
        if (context == null) {
            return null;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null || !manager.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        CharSequence value = clip.getItemAt(0).getText();
        return value != null ? value.toString() : null;
    }
}
