package app.chart.handler;

import android.os.Handler;
import android.os.Message;

import com.ellevik.stockscreener.chart.fragment.KlineChartBaseFragment;

/**
 * The K-line page's main-thread handler: the release timer's tick stops the timer and clears the
 * touch highlight, unless a new touch holds the chart again.
 */
public class ChartHandlerCallback implements Handler.Callback {
    private final KlineChartBaseFragment fragment;

    public ChartHandlerCallback(KlineChartBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != fragment.hashSeedB) {
            return false;
        }
        KlineChartBaseFragment.callCancelTimer(fragment);
        if (fragment.chartContainer == null || !fragment.chartContainer.isTouching()) {
            fragment.clearHighlight();
        }
        return true;
    }
}
