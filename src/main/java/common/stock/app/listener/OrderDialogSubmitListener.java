package common.stock.app.listener;

import android.view.View;

import app.core.common.util.ToastUtils;
import com.ellevik.stockscreener.util.NumberUtils;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * Submits the order of the order detail dialog to the simulated account: side 1 buys, 0 sells;
 * order type 0 is a limit order at the panel's limit price, 1 a market order at the latest price.
 * The dialog and the panel close when the account takes it; otherwise the page says why not.
 */
public class OrderDialogSubmitListener implements View.OnClickListener {

    private final StockDetailActivity activity;
    private final int orderType;
    private final int side;

    public OrderDialogSubmitListener(StockDetailActivity activity, int orderType, int side) {
        this.activity = activity;
        this.orderType = orderType;
        this.side = side;
    }

    @Override
    public void onClick(View v) {
        int shares = (int) NumberUtils.parseDouble(activity.priceInput.getText().toString());
        double price = orderType == 0
                ? NumberUtils.parseDouble(activity.quantityInput.getText().toString())
                : NumberUtils.parseDouble(activity.tradePrice);
        boolean placed = activity.mPresenter.placeOrder(activity.stock, side == 1, orderType == 0, shares, price);
        if (placed) {
            activity.orderDetailDialog.dismiss();
            activity.orderPanel.setVisibility(View.GONE);
            activity.refreshAvailableFundsView();
            ToastUtils.showText(activity, "Order placed");
        } else {
            ToastUtils.showText(activity, side == 1 ? "Not enough funds" : "Not enough shares");
        }
    }
}
