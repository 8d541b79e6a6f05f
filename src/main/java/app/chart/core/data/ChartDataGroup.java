package app.chart.core.data;

/** Line series drawn together (MA/EMA/BOLL, indicator lines, the price line). */
public class ChartDataGroup extends CombinedDataSet<LineDataSet> {
    public boolean showMa;
    public boolean showBoll;

    public ChartDataGroup(LineDataSet[] dataSets) {
        super(dataSets);
    }
}
