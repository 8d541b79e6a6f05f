package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * A plain notice: title, message and one confirm button that closes it.
 */
public final class NoticeDialogs {
    private NoticeDialogs() {
    }

    /** Shows nothing when the context is a finishing activity. */
    public static AlertDialog show(Context context, String title, String message) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return null;
        }
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
