package app.stock.core.listener;

import android.view.View;

import app.stock.core.repository.OrderRepository;

import com.ellevik.stockscreener.fragment.PendingFragment;

/**
 * "OK" in the cancel-order dialog of the pending orders page: cancels the order (the repository
 * tells the page, which drops its row) and closes the dialog.
 */
public class ConfirmClickListener implements View.OnClickListener {
    private final PendingFragment fragment;
    private final long orderId;

    public ConfirmClickListener(PendingFragment fragment, long orderId) {
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public void onClick(View v) {
        OrderRepository.getInstance().cancelOrder(orderId);
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }
}
