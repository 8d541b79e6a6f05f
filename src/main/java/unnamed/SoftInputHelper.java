/*
 * Static soft-keyboard helpers for the current activity from AppContext. They filter key codes
 * against a fixed exclusion list, read and set the window's soft input mode, and show or hide the
 * keyboard for an EditText. softInputModeSet records whether the last mode set here was nonzero,
 * and getSoftInputMode reports the window's mode only while that flag is true.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftInputHelper {
    /**
     * isKeyAllowed scans this list in full, so order does not matter.
     */
    public static final int[] excludedKeyCodes = {14, 13, 12, 11, 10, 9, 8, 7, 4, 3, 2, 0, 17, 18, 19, 20, 21, 22, 6};
    public static boolean softInputModeSet = false;

    public static boolean isKeyAllowed(int keyCode) {
        for (int excludeCode : excludedKeyCodes) {
            if (keyCode == excludeCode) {
                return false;
            }
        }
        return true;
    }

    public static int getSoftInputMode() {
        Activity activity;
        Window win;
        if (softInputModeSet && (activity = AppContext.getActivity()) != null && (win = activity.getWindow()) != null) {
            return win.getAttributes().softInputMode;
        }
        // Returns 0 when no nonzero mode was set here or when there is no activity or window.
        return 0;
    }

    public static void setSoftInputMode(int mode) {
        Activity activity = AppContext.getActivity();
        if (activity != null) {
            Window win = activity.getWindow();
            if (win != null) {
                // Setting 0 clears the flag, so getSoftInputMode then returns 0 whatever the
                // window's actual mode.
                softInputModeSet = mode != 0;
                win.setSoftInputMode(mode);
            }
        }
    }

    public static void showOrHideInput(EditText editText, boolean show) {
        Context context = AppContext.getContext();
        if (context != null) {
            InputMethodManager inputMgr = (InputMethodManager) context.getSystemService("input_method");
            if (show) {
                if (editText != null) {
                    editText.requestFocus();
                }
                // This toggles rather than shows, so if the keyboard is already up it may hide it.
                inputMgr.toggleSoftInput(0, 2);
                return;
            }
            // Hiding needs the EditText's window token, so a null EditText means nothing is
            // hidden.
            if (editText != null) {
                inputMgr.hideSoftInputFromWindow(editText.getWindowToken(), 2);
            }
        }
    }
}
