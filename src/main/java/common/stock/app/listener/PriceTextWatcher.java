package common.stock.app.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ellevik.stockscreener.activity.StockDetailActivity;

/**
 * The share count input: shows its clear icon while it holds text, and recomputes the order total.
 */
public class PriceTextWatcher implements TextWatcher {

    private final StockDetailActivity activity;

    public PriceTextWatcher(StockDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.clearIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        OrderTotal.refresh(activity);
    }
}
