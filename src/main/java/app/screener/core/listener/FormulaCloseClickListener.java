/*
 * Click handler for the order page's formula dialog close button, which dismisses the dialog the
 * fragment holds.
 */
package app.screener.core.listener;

import android.view.View;

import com.ellevik.stockscreener.fragment.OrderFragment;

/** Closes the formula dialog. */
public class FormulaCloseClickListener implements View.OnClickListener {
    private final OrderFragment fragment;

    public FormulaCloseClickListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A null dialog is skipped.
        if (fragment.formulaDialog != null) {
            fragment.formulaDialog.dismiss();
        }
    }
}
