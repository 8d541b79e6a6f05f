package app.core.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard of the screener's pages and dialogs.
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    /**
     * True when the keyboard covers part of the activity's window: the visible frame is then
     * shorter than the root view by more than a quarter of the screen.
     */
    public static boolean isSoftInputShown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Rect frame = new Rect();
        root.getWindowVisibleDisplayFrame(frame);
        int hidden = root.getRootView().getHeight() - frame.bottom;
        return hidden > root.getRootView().getHeight() / 4;
    }

    public static void hideSoftInput(Activity activity) {
        if (activity != null) {
            hide(activity.getWindow(), activity);
        }
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hideKeyboard(DialogFragment dialog) {
        if (dialog != null) {
            hideKeyboard(dialog.getDialog());
        }
    }

    public static void hideKeyboard(Dialog dialog) {
        if (dialog != null) {
            hide(dialog.getWindow(), dialog.getContext());
        }
    }

    public static void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * A form field whose keyboard closes when the field's editor action (done, next, go) is
     * pressed; the action then goes on as usual (focus moves to the next field).
     */
    public static void attach(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_NONE && actionId != EditorInfo.IME_ACTION_UNSPECIFIED) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return false;
        });
    }

    /** The same as attach. */
    public static void setupInput(EditText editText) {
        attach(editText);
    }

    /** The same as attach. */
    public static void setupDismiss(EditText editText) {
        attach(editText);
    }

    private static void hide(Window window, Context context) {
        if (window == null) {
            return;
        }
        View focus = window.getCurrentFocus();
        View target = focus != null ? focus : window.getDecorView();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }
}
