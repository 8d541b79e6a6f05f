/*
 * Acts only on the fragment's own message code, and only once the main chart view exists. Any
 * other message returns false, so the Handler falls through to its own handleMessage. A match
 * redraws the main chart and then the sub chart at the current offset.
 */
package modules.app.core.chart.listener;

import android.os.Handler;
import android.os.Message;

import com.ellevik.stockscreener.chart.fragment.KlineChartLandFragment;

/**
 * The landscape K-line page's main-thread handler: its message (getHandlerWhat) redraws both
 * charts at the current offset.
 */
public class HandlerCallback implements Handler.Callback {
    private final KlineChartLandFragment fragment;

    public HandlerCallback(KlineChartLandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != KlineChartLandFragment.getHandlerWhat(fragment) || fragment.mainChartView == null) {
            return false;
        }
        KlineChartLandFragment.redrawChart(fragment, fragment.mainChartView);
        KlineChartLandFragment.redrawChart(fragment, fragment.subChartView);
        return true;
    }
}
