package shared.stock.core.adapter;

import android.view.View;

import com.ellevik.stockscreener.adapter.TechIndicatorAdapter;
import com.ellevik.stockscreener.entity.TechIndicator;

import shared.stock.core.listener.TextItemListener;

/**
 * Click on one technical indicator row of a TechIndicatorAdapter: its name goes to the adapter's listener, if one is set.
 */
public class TechIndicatorClickListener implements View.OnClickListener {
    private final TechIndicatorAdapter adapter;
    private final TechIndicator indicator;

    public TechIndicatorClickListener(TechIndicatorAdapter adapter, TechIndicator indicator) {
        this.adapter = adapter;
        this.indicator = indicator;
    }

    @Override
    public void onClick(View v) {
        TextItemListener listener = TechIndicatorAdapter.getListener(adapter);
        if (listener != null) {
            listener.openWebPage(indicator.getIndicatorName());
        }
    }
}
