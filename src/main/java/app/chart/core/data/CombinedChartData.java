/*
 * Holds up to four parts and one value range over them. Every add or offset change recomputes yMin
 * and yMax from the non-empty parts. Candles are replaced on each add, while volume and line
 * groups are appended to what is already held. setOffsets pushes the visible range into every part
 * before the range is recomputed.
 */
package app.chart.core.data;

/**
 * All that one composed chart draws: candles, bars, lines and the overlay lines drawn over them.
 * Line groups and bar groups added one after another are drawn together (the K-line adds MA, EMA,
 * BOLL and the cost line each as a group). Its value range is the range of all of them.
 */
public class CombinedChartData extends CombinedDataSet<EntryDataSet> {
    private CandleData candleData;
    private VolumeData barData;
    private ChartDataGroup lineData;
    private ChartDataGroup scatterData;

    public CombinedChartData() {
        // The base constructor calls the overriding calcMinMax before any part is set, which
        // leaves the range at 0..0.
        super(null);
    }

    public void addData(CandleData data) {
        // Any earlier candle data is replaced, not merged.
        candleData = data;
        calcMinMax();
    }

    public void addData(VolumeData data) {
        // A first volume group is stored as is, and null clears the bars. Later groups are
        // appended into a new VolumeData.
        if (barData == null || data == null) {
            barData = data;
        } else {
            VolumeData merged = new VolumeData(concat(barData.getDataSets(), data.getDataSets(),
                    new VolumeDataSet[0]));
            // The merged bars keep the current group's width, spacing and offset; the added
            // group's own settings are not copied.
            merged.setBarWidth(barData.getBarWidth());
            merged.setBarSpacing(barData.getBarSpacing());
            merged.setBarOffset(barData.barOffset);
            barData = merged;
        }
        calcMinMax();
    }

    public void addData(ChartDataGroup data) {
        // Unlike the volume case, null here leaves the current lines in place, because merge
        // returns current.
        lineData = merge(lineData, data);
        calcMinMax();
    }

    /** Lines drawn over the others (the period average lines). */
    public void addOverlayData(ChartDataGroup data) {
        scatterData = merge(scatterData, data);
        calcMinMax();
    }

    private static ChartDataGroup merge(ChartDataGroup current, ChartDataGroup added) {
        if (current == null || added == null) {
            // With one side null the other is returned, so both null give null.
            return added == null ? current : added;
        }
        ChartDataGroup merged = new ChartDataGroup(concat(current.getDataSets(), added.getDataSets(),
                new LineDataSet[0]));
        // The flags are ORed. A group with showMa merged with one with showBoll shows both.
        merged.showMa = current.showMa || added.showMa;
        merged.showBoll = current.showBoll || added.showBoll;
        return merged;
    }

    private static <T> T[] concat(T[] first, T[] second, T[] empty) {
        java.util.List<T> all = new java.util.ArrayList<>();
        if (first != null) {
            all.addAll(java.util.Arrays.asList(first));
        }
        if (second != null) {
            all.addAll(java.util.Arrays.asList(second));
        }
        // toArray(empty) gives an array of the right element type, which the generic method cannot
        // create itself. Arrays of 3 and 2 series give one of 5, with null elements kept.
        return all.toArray(empty);
    }

    public CandleData getCandleData() {
        return candleData;
    }

    public VolumeData getBarData() {
        return barData;
    }

    public ChartDataGroup getLineData() {
        return lineData;
    }

    public ChartDataGroup getScatterData() {
        return scatterData;
    }

    /** Bar slot width of the candles and bars. */
    public void setBarWidth(float barWidth) {
        // A part not yet added is skipped and does not get this width later when it is added.
        if (candleData != null) {
            candleData.barWidth = barWidth;
        }
        if (barData != null) {
            barData.setBarWidth(barWidth);
        }
    }

    public void setBarSpacing(float barSpacing) {
        if (candleData != null) {
            candleData.barSpacing = barSpacing;
        }
        if (barData != null) {
            barData.setBarSpacing(barSpacing);
        }
    }

    private CombinedDataSet<?>[] parts() {
        return new CombinedDataSet<?>[]{candleData, barData, lineData, scatterData};
    }

    @Override
    public boolean isEmpty() {
        for (CombinedDataSet<?> part : parts()) {
            if (part != null && !part.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void setOffsets(int fromIndex, int toIndex) {
        // Stored on the composite as well, so its own indexes match those its parts use.
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        for (CombinedDataSet<?> part : parts()) {
            if (part != null) {
                part.setOffsets(fromIndex, toIndex);
            }
        }
        calcMinMax();
    }

    @Override
    protected void calcMinMax() {
        boolean any = false;
        double min = 0;
        double max = 0;
        if (candleData != null || barData != null || lineData != null || scatterData != null) {
            for (CombinedDataSet<?> part : parts()) {
                // Empty parts are skipped so their 0..0 default does not stretch the range. Lines
                // spanning 10..20 with empty bars give 10..20, not 0..20.
                if (part == null || part.isEmpty()) {
                    continue;
                }
                // Each part's range is recomputed for the current offsets before it is read.
                part.calcMinMax();
                if (!any) {
                    min = part.yMin;
                    max = part.yMax;
                    any = true;
                } else {
                    min = Math.min(min, part.yMin);
                    max = Math.max(max, part.yMax);
                }
            }
        }
        // With no non-empty part the range stays 0..0.
        yMin = min;
        yMax = max;
    }
}
