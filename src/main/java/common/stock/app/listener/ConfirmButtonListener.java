package common.stock.app.listener;

import android.view.View;
import app.core.common.util.KeyboardUtil;
import app.core.common.util.ToastUtils;
import com.ellevik.stockscreener.util.NumberUtils;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * The order panel's confirm: with a share count entered, opens the order detail dialog for a buy of
 * that many shares in the panel's order type (0 limit, 1 market).
 */
public class ConfirmButtonListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public ConfirmButtonListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String shares = activity.priceInput.getText().toString().trim();
        if (shares.isEmpty() || NumberUtils.parseDouble(shares) <= 0) {
            ToastUtils.showText(activity, "Enter the number of shares");
            return;
        }
        KeyboardUtil.hideKeyboard(activity);
        activity.createOrderDialog(1, shares, activity.tradeMode).show();
    }
}
