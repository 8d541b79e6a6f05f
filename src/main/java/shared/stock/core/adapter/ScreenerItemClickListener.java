package shared.stock.core.adapter;

import android.view.View;

import com.ellevik.stockscreener.adapter.ScreenerAdapter;

import shared.stock.core.listener.TextItemListener;

/**
 * Click on one screener row of a ScreenerAdapter: its name goes to the adapter's listener, if one is set.
 */
public class ScreenerItemClickListener implements View.OnClickListener {
    private final ScreenerAdapter adapter;
    private final String item;

    public ScreenerItemClickListener(ScreenerAdapter adapter, String item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        TextItemListener listener = ScreenerAdapter.getListener(adapter);
        if (listener != null) {
            listener.openWebPage(item);
        }
    }
}
