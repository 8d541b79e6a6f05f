/*
 * Carries a title, message and display type for a selection error; show2 presents it according to
 * the type. Type 1 shows an IncapableDialog with the title and message, type 2 shows nothing, and
 * any other value, including the default 0, shows a toast with only the message. A null error
 * object is ignored.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evtanix.android.buffett.internal.ui.widget.IncapableDialog;

public class SelectionErrorMessage {
    public String title;
    public String message;
    public int type = 0;

    public SelectionErrorMessage(String message) {
        this.message = message;
    }

    static public void show2(Context context, SelectionErrorMessage errorMessage) {
        if (errorMessage == null) {
            return;
        }

        switch (errorMessage.type) {
            case 1:
                IncapableDialog incapableDialog = IncapableDialog.newInstance(errorMessage.title, errorMessage.message);
                // Type 1 casts the context to FragmentActivity, so callers using this type have to
                // pass one or the cast throws.
                FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                incapableDialog.show(supportFragmentManager, IncapableDialog.class.getName());
                break;
            case 2:
                break;
            default:
                HexinToast.makeToast(context, errorMessage.message, 0).show();
                break;
        }
    }


}
