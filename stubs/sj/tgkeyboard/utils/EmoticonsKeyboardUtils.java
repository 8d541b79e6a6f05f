// Stand-in for the sj.tgkeyboard emoticon keyboard's EmoticonsKeyboardUtils, written from the project's callers.
package sj.tgkeyboard.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * getActivityFromContext unwraps ContextWrapper layers until it reaches an Activity, or returns
 * null, and closeSoftKeyboard(Context) hides the keyboard through the focused view or the decor
 * view.
 */
public final class EmoticonsKeyboardUtils {
    private EmoticonsKeyboardUtils() {
    }

    public static boolean isFullScreen(Activity activity) {
        return activity != null
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static Activity getActivityFromContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void openSoftKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    public static void closeSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void closeSoftKeyboard(Context context) {
        Activity activity = getActivityFromContext(context);
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        closeSoftKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }
}
