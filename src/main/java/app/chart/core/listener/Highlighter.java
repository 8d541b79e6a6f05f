package app.chart.core.listener;

/** Finds the highlighted bar under a touch point. */
public interface Highlighter {
    ChartGestureListener getHighlight(float x, float y);
}
