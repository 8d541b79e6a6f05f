package unnamed;

import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A page shown as a dialog: its fragment is a DialogFragment. It sits on a page stack like any
 * page, and leaving it closes the dialog.
 */
public class DialogPageController extends PageController {
    public PageStackController stackController;

    public DialogPageController(@NonNull FragmentActivity activity, LayoutItem node, String id) {
        super(activity, node, id);
    }

    public void attachToStack(PageStackController controller) {
        this.stackController = controller;
    }

    /**
     * Null until the dialog fragment has created its dialog.
     */
    public Dialog getDialog() {
        return fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
    }

    public void closeDialog() {
        Dialog dialog = getDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void dispatchEvent(int event) {
    }
}
