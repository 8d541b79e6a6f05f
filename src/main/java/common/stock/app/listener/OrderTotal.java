package common.stock.app.listener;

import com.ellevik.stockscreener.activity.StockDetailActivity;

import java.math.BigDecimal;

/**
 * The order panel's total: shares times the limit price for a limit order, times the latest price
 * for a market order; "$0.00" while either is missing or not a number.
 */
public final class OrderTotal {

    private OrderTotal() {
    }

    public static void refresh(StockDetailActivity activity) {
        if (!isNumber(activity.priceInput.getText().toString())) {
            activity.totalAmountText.setText("$0.00");
            activity.totalAmount = 0;
            return;
        }
        if (activity.tradeMode == 0 && isNumber(activity.quantityInput.getText().toString())) {
            activity.updateTotalFromQuantity();
        } else if (activity.tradeMode != 0 && isNumber(activity.tradePrice)) {
            activity.updateTotalFromPrice();
        } else {
            activity.totalAmountText.setText("$0.00");
            activity.totalAmount = 0;
        }
    }

    private static boolean isNumber(String text) {
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        try {
            new BigDecimal(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
