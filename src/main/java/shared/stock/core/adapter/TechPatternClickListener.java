package shared.stock.core.adapter;

import android.view.View;

import com.ellevik.stockscreener.adapter.TechPatternAdapter;

import shared.stock.core.listener.TextItemListener;

/**
 * Click on one technical pattern row of a TechPatternAdapter: its name goes to the adapter's listener, if one is set.
 */
public class TechPatternClickListener implements View.OnClickListener {
    private final TechPatternAdapter adapter;
    private final String pattern;

    public TechPatternClickListener(TechPatternAdapter adapter, String pattern) {
        this.adapter = adapter;
        this.pattern = pattern;
    }

    @Override
    public void onClick(View v) {
        TextItemListener listener = TechPatternAdapter.getListener(adapter);
        if (listener != null) {
            listener.openWebPage(pattern);
        }
    }
}
