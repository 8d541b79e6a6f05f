package unnamed;

import com.alrivia.sdk.charts.data.PieEntry;

import java.util.List;

/**
 * The data of a pie chart: its data sets and the sum of all slice values, from which each
 * slice's share of the circle follows.
 */
public class PieData extends ChartEntryProviderBase<PieDataSource> {

    public PieData() {
        super();
    }

    public PieData(PieDataSource dataSet) {
        super(dataSet);
    }

    public PieData(List<PieDataSource> dataSets) {
        super(dataSets);
    }

    /** The sum of the y values of all entries of all data sets. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieDataSource set : getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                PieEntry e = set.getEntryForIndex(i);
                sum += e.getY();
            }
        }
        return sum;
    }
}
