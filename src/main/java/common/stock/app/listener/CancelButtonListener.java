/*
 * Hides the keyboard first and then hides orderPanel, so the soft keyboard does not stay up after
 * the panel's inputs vanish. The values typed into the panel are kept as they are.
 */
package common.stock.app.listener;

import android.view.View;
import app.core.common.util.KeyboardUtil;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * The order panel's cancel: closes the panel and the keyboard.
 */
public class CancelButtonListener implements View.OnClickListener {

    private final StockDetailActivity activity;

    public CancelButtonListener(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtil.hideKeyboard(activity);
        activity.orderPanel.setVisibility(View.GONE);
    }
}
