package app.screener.core.chart.listener;

import android.view.View;

import com.ellevik.stockscreener.chart.fragment.KlineChartFragment;

/** A tap on the K-line page's indicator bar opens the indicator list under it. */
public class ToolbarClickListener implements View.OnClickListener {
    private final KlineChartFragment fragment;

    public ToolbarClickListener(KlineChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        KlineChartFragment.openTechPopup(fragment, v);
    }
}
