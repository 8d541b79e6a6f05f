package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * The window the in-app soft keyboard (InputMethodController) is shown in: a dialog at the bottom
 * of the screen that never takes the focus from the edited view and lets touches outside it reach
 * the page underneath. The controller sets its content, its width and height, and shows and
 * dismisses it.
 */
public class InputDialog extends Dialog {

    public InputDialog(Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setCanceledOnTouchOutside(false);
    }
}
