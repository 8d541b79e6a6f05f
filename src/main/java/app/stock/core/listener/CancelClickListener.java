package app.stock.core.listener;

import android.view.View;

import com.ellevik.stockscreener.fragment.PendingFragment;

/** "Cancel" in the cancel-order dialog of the pending orders page: keeps the order, closes the dialog. */
public class CancelClickListener implements View.OnClickListener {
    private final PendingFragment fragment;

    public CancelClickListener(PendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }
}
