package core.app.stock.chart.fragment;

import android.os.Handler;
import android.os.Looper;

import com.ellevik.stockscreener.chart.fragment.FenshiChartBaseFragment;
import com.ellevik.stockscreener.chart.view.ChartContainer;

/**
 * The intraday pages' touch after a long press: a move highlights the minute under the finger;
 * the release clears the highlight, posted on the page's handler so a new long press can cancel it.
 */
public class ChartTouchListener implements ChartContainer.TouchListener {
    private final FenshiChartBaseFragment fragment;

    public ChartTouchListener(FenshiChartBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMove(float x, float y) {
        fragment.highlightAt(x, y);
    }

    @Override
    public void onRelease(float x, float y) {
        final Handler handler = new Handler(Looper.getMainLooper());
        fragment.handler = handler;
        handler.post(() -> {
            if (fragment.handler == handler) {
                fragment.clearHighlight();
            }
        });
    }

    @Override
    public void onTouchDown(float x, float y) {
        fragment.highlightAt(x, y);
    }
}
