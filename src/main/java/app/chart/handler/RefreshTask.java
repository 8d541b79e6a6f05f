package app.chart.handler;

import java.util.TimerTask;

import com.ellevik.stockscreener.chart.fragment.KlineChartBaseFragment;

/**
 * The K-line page's release timer (on the Timer's thread): hands the tick to the page's main
 * thread handler, which ends the touch highlight.
 */
public class RefreshTask extends TimerTask {
    private final KlineChartBaseFragment fragment;

    public RefreshTask(KlineChartBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.eventHandler.sendEmptyMessage(fragment.hashSeedB);
    }
}
