/*
 * Empties priceInput, the field ConfirmButtonListener reads as the share count. It is set to empty
 * rather than zero, so confirming next asks for a count again.
 */
package common.stock.app.listener;

import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * Clears the share count of the order panel.
 */
public class ClearIconListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public ClearIconListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.priceInput.setText("");
    }
}
