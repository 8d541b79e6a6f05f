package base.screener.app.chart.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ellevik.stockscreener.chart.fragment.FenshiChartLandFragment;

import lib.app.core.chart.data.FenshiChartData;

/**
 * ACTION_CHART_REFRESH (an indicator switch changed): the landscape intraday page reads its
 * settings again and redraws the data it holds.
 */
public class FenshiLandSettingsReceiver extends BroadcastReceiver {
    private final FenshiChartLandFragment fragment;

    public FenshiLandSettingsReceiver(FenshiChartLandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.mParams = fragment.createParams();
        FenshiChartData data = fragment.chartData;
        if (data != null && fragment.getView() != null && fragment.isAdded()) {
            FenshiChartLandFragment.applyDataOf(fragment, data, FenshiChartLandFragment.paramsOf(fragment));
        }
    }
}
