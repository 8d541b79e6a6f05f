package app.screener.core.widget.sliding;

import android.view.View;

import com.ellevik.stockscreener.view.hexin.StockListAdapter;

/**
 * Tap on the footer of a StockListAdapter ("more"): the adapter's content listener, once set, opens
 * the whole list.
 */
public class FooterClickListener implements View.OnClickListener {
    private final StockListAdapter adapter;

    public FooterClickListener(StockListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.contentChangeListener != null) {
            adapter.contentChangeListener.onContentChanged();
        }
    }
}
