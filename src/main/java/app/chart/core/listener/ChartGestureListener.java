package app.chart.core.listener;

/**
 * The highlighted bar of a chart (the one under the finger): its bar index and the touch point
 * in pixels.
 */
public class ChartGestureListener {
    public int xIndex;
    public float touchX;
    public float touchY;

    public ChartGestureListener(int xIndex, float touchX, float touchY) {
        this.xIndex = xIndex;
        this.touchX = touchX;
        this.touchY = touchY;
    }
}
