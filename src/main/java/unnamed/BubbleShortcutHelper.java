/*
 * Static accessor that returns the shortcut id of a notification's bubble metadata.
 */
package unnamed;

import android.app.Notification;

public final class BubbleShortcutHelper {
    public static String getShortcutId(Notification.BubbleMetadata data) {
        return data.getShortcutId();
    }
}
