/*
 * Computes a float from a line data set's style together with the chart's data provider.
 */
package unnamed;

public interface ScoreCalculator {
     float calculate(LineDataSetStyle dataSet, LineChartDataProvider chartDataProvider);
}
