package modules.app.core.chart.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.common.manager.AppSettings;

import com.ellevik.stockscreener.chart.fragment.KlineChartLandFragment;

/**
 * The chart settings changed (ACTION_CHART_REFRESH): the K-line page takes the indicator switches
 * again and redraws its data after its refresh pause.
 */
public class ReloadReceiver extends BroadcastReceiver {
    private final KlineChartLandFragment fragment;

    public ReloadReceiver(KlineChartLandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (fragment.params != null) {
            fragment.params.showMa = AppSettings.getBoolean(context, AppSettings.KEY_MA, fragment.params.showMa);
            fragment.params.showBoll = AppSettings.getBoolean(context, AppSettings.KEY_BOLL, fragment.params.showBoll);
        }
        KlineChartLandFragment.requestReload(fragment);
    }
}
