/*
 * Rebuilds the intraday fragment's chart params when a refresh broadcast arrives, then redraws the
 * chart data the fragment already holds.
 */
package base.screener.app.chart.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ellevik.stockscreener.chart.fragment.FenshiChartFragment;

import lib.app.core.chart.data.FenshiChartData;

/**
 * ACTION_CHART_REFRESH (an indicator switch changed): the intraday page reads its
 * settings again and redraws the data it holds.
 */
public class FenshiSettingsReceiver extends BroadcastReceiver {
    private final FenshiChartFragment fragment;

    public FenshiSettingsReceiver(FenshiChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // mParams is rebuilt before any check, so the settings are refreshed even when nothing can
        // be redrawn.
        fragment.mParams = fragment.createParams();
        FenshiChartData data = fragment.chartData;
        // The redraw happens only when data is held and the fragment is added with a view.
        // Otherwise, only mParams changes.
        if (data != null && fragment.getView() != null && fragment.isAdded()) {
            FenshiChartFragment.applyDataOf(fragment, data, FenshiChartFragment.paramsOf(fragment));
        }
    }
}
