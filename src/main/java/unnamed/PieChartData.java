package unnamed;

/**
 * The pie data a page builds from one data set and hands to its pie chart.
 */
public class PieChartData extends PieData {

    public PieChartData(PieDataSource dataSet) {
        super(dataSet);
    }
}
