package app.refresh;

/**
 * A chart page that redraws its chart on request: the stock page tells its landscape pages after
 * drawn lines change.
 */
public interface ChartRefresher {
    void refreshChart();
}
