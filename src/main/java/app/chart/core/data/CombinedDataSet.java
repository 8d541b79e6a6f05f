package app.chart.core.data;

/**
 * The data a chart view draws: a group of series, and the value range of their entries inside
 * the visible bar range that setOffsets gives (the chart's left and right bar index).
 */
public class CombinedDataSet<T extends EntryDataSet> {
    protected T[] dataSets;
    protected int fromIndex = 0;
    protected int toIndex = Integer.MAX_VALUE;
    protected double yMin = 0;
    protected double yMax = 0;

    public CombinedDataSet(T[] dataSets) {
        this.dataSets = dataSets;
        calcMinMax();
    }

    public T[] getDataSets() {
        return dataSets;
    }

    public boolean isEmpty() {
        if (dataSets == null) {
            return true;
        }
        for (T set : dataSets) {
            if (set != null && set.getEntryCount() > 0) {
                return false;
            }
        }
        return true;
    }

    /** Sets the visible bar range (first and last index) and takes the value range inside it. */
    public void setOffsets(int fromIndex, int toIndex) {
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        calcMinMax();
    }

    protected void calcMinMax() {
        double min = Double.NaN;
        double max = Double.NaN;
        if (dataSets != null) {
            for (T set : dataSets) {
                if (set == null) {
                    continue;
                }
                double setMin = set.getYMin(fromIndex, toIndex);
                double setMax = set.getYMax(fromIndex, toIndex);
                if (!Double.isNaN(setMin) && (Double.isNaN(min) || setMin < min)) {
                    min = setMin;
                }
                if (!Double.isNaN(setMax) && (Double.isNaN(max) || setMax > max)) {
                    max = setMax;
                }
            }
        }
        yMin = Double.isNaN(min) ? 0 : min;
        yMax = Double.isNaN(max) ? 0 : max;
    }

    public float getYMin() {
        return (float) yMin;
    }

    public float getYMax() {
        return (float) yMax;
    }
}
