package app.screener.core.chart.common;

import android.graphics.Canvas;

/**
 * One layer of a screener chart (candles, a price line, an axis): a drawer container calls each
 * registered drawer in turn to paint its layer onto the chart's canvas.
 */
public interface Drawer {
    void onDraw(Canvas canvas);
}
