package com.welvevik.android.view.inputmethod;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows or hides the system keyboard for an input view, and reads or sets a window's soft input
 * mode.
 */
public final class KeyBoardUtil {

    private KeyBoardUtil() {
    }

    /**
     * Shows the keyboard for view (which takes the focus) when show is true, else hides it.
     */
    public static void handleSystemInput(Context context, View view, boolean show) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (show) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The activity window's soft input mode, 0 when there is no window. */
    public static int getSoftInputMode(Activity activity) {
        Window window = activity == null ? null : activity.getWindow();
        return window == null ? 0 : window.getAttributes().softInputMode;
    }

    public static void setSoftInputMode(Activity activity, int mode) {
        Window window = activity == null ? null : activity.getWindow();
        if (window != null) {
            window.setSoftInputMode(mode);
        }
    }
}
