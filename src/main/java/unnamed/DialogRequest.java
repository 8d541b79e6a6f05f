/*
 * A request that holds a message, an optional title and a type. The type chooses how showDialog
 * presents the request. Type 0 and any unknown type show the message as a toast, type 1 opens an
 * IncapableDialog with the title and the message, and type 2 does nothing.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.evtanix.android.buffett.internal.ui.widget.IncapableDialog;

public class DialogRequest {
    public int type = 0;

    public String title;
    public String message;

    public DialogRequest(String message) {
        this.message = message;
    }

    public static void showDialog(Context context, DialogRequest request) {
        if (request == null) return;
        switch (request.type) {
            case 0:
            default:
                ToastUtils2.show(request.message);
                break;
            case 1:
                // The cast requires the context to be a FragmentActivity; any other Context throws
                // ClassCastException here.
                IncapableDialog.newInstance(request.title, request.message)
                        .show(((FragmentActivity) context).getSupportFragmentManager(),
                                IncapableDialog.class.getName());
                break;
            case 2:

                break;
        }
    }
}
