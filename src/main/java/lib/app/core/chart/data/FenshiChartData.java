package lib.app.core.chart.data;

import androidx.annotation.NonNull;

import app.chart.core.data.ChartEntry;
import app.chart.core.data.LineDataSet;
import app.chart.core.data.VolumeDataSet;
import app.common.core.data.source.ChartDataSource;

import com.ellevik.stockscreener.chart.data.KlineChartData;
import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.entity.Stock;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;

import java.util.ArrayList;
import java.util.List;

/**
 * Intraday (fenshi) data of one stock, as the server's day curve gives it: for each day slot the
 * minute times (data id 1, packed minute keys), prices (10), volumes (13), amounts (19) and the
 * average prices (40). The one-day chart holds one slot; the multi-day chart one slot a day,
 * oldest first. The index-based reads run over the slots in order, joined. totalShares is the
 * stock's share count, which FenshiChartModel loads before the day curve.
 */
public class FenshiChartData extends ChartDataSource {

    public static final int ID_TIME = 1;
    public static final int ID_PRICE = 10;
    public static final int ID_VOLUME = 13;
    public static final int ID_AMOUNT = 19;
    public static final int ID_AVERAGE = 40;

    /** One day of the curve. */
    public static class Day {
        public List<Double> times = new ArrayList<>();
        public List<Double> prices = new ArrayList<>();
        public List<Double> volumes = new ArrayList<>();
        public List<Double> amounts = new ArrayList<>();
        public List<Double> averages = new ArrayList<>();
    }

    public final Day[] days;
    public double totalShares;
    public String stockCode;
    public ChartModel.Period period;

    public FenshiChartData() {
        this(1);
    }

    protected FenshiChartData(int dayCount) {
        days = new Day[dayCount];
        for (int i = 0; i < dayCount; i++) {
            days[i] = new Day();
        }
    }

    public void setTotalShares(double totalShares) {
        this.totalShares = totalShares;
    }

    /** The previous close (quote data id 6), the base of the day's change; 0 while unknown. */
    public double preClose;

    public void setPreClose(double preClose) {
        this.preClose = preClose;
    }

    /**
     * Puts one day's curve into the slot index (an index outside the slots is ignored) and counts
     * the points again.
     */
    public synchronized void updateData(@NonNull StuffCurveStruct curve, int index, Stock stock,
                                        ChartModel.Period period) {
        if (index < 0 || index >= days.length) {
            return;
        }
        Day day = new Day();
        day.times = parseSeries(curve.getData(ID_TIME));
        day.prices = parsePriceSeries(curve.getData(ID_PRICE), true, null);
        day.volumes = parseSeries(curve.getData(ID_VOLUME));
        day.amounts = parseSeries(curve.getData(ID_AMOUNT));
        day.averages = parsePriceSeries(curve.getData(ID_AVERAGE), true, null);
        days[index] = day;
        if (stock != null) {
            stockCode = stock.getStockCode();
        }
        this.period = period;
        int count = 0;
        for (Day d : days) {
            count += d.times.size();
        }
        pointCount = count;
    }

    /** The minute keys of all slots, oldest first. */
    public synchronized List<Double> joinedTimes() {
        List<Double> joined = new ArrayList<>();
        for (Day day : days) {
            joined.addAll(day.times);
        }
        return joined;
    }

    /** The prices of all slots, oldest first. */
    public synchronized List<Double> joinedPrices() {
        List<Double> joined = new ArrayList<>();
        for (Day day : days) {
            joined.addAll(day.prices);
        }
        return joined;
    }

    @Override
    public long getTimeMillis(int index, ChartModel.Period period) {
        List<Double> times = joinedTimes();
        if (index < 0 || index >= times.size()) {
            return 0;
        }
        return KlineChartData.keyToMillis(times.get(index).intValue(), period);
    }

    /**
     * Index of the last point at or before the minute key; -1 when the key is after the last point,
     * -2 when before the first (as KlineChartData answers).
     */
    @Override
    public int findIndex(long timestamp, ChartModel.Period period) {
        List<Double> times = joinedTimes();
        if (times.isEmpty() || times.get(times.size() - 1) < timestamp) {
            return -1;
        }
        if (times.get(0) > timestamp) {
            return -2;
        }
        int found = 0;
        for (int i = 0; i < times.size(); i++) {
            if (times.get(i) <= timestamp) {
                found = i;
            } else {
                break;
            }
        }
        return found;
    }

    @Override
    public long getLastTimeMillis(ChartModel.Period period) {
        List<Double> times = joinedTimes();
        if (times.isEmpty()) {
            return 0;
        }
        return KlineChartData.keyToMillis(times.get(times.size() - 1).intValue(), period);
    }

    @Override
    public float getCloseValue(int index) {
        List<Double> prices = joinedPrices();
        if (index < 0 || index >= prices.size()) {
            return 0f;
        }
        return prices.get(index).floatValue();
    }

    /** The minute keys of all slots, oldest first (the chart's x values). */
    public List<Double> getTimes() {
        return joinedTimes();
    }

    /** The change base at a point: the previous close (the same for every point), 0 when unknown. */
    public double getPreClose(int index) {
        return preClose;
    }

    public synchronized double getAverage(int index) {
        return valueAt(index, 2);
    }

    public synchronized double getVolume(int index) {
        return valueAt(index, 1);
    }

    /** The price line over the slots, one entry a minute at its index. */
    public synchronized LineDataSet getPriceSet() {
        List<Double> prices = joinedPrices();
        return prices.isEmpty() ? null : new LineDataSet(toEntries(prices));
    }

    public LineDataSet getPriceDataSet() {
        return getPriceSet();
    }

    /** The flat previous-close line across the slots; null while the close or the prices are unknown. */
    public synchronized LineDataSet getPrevCloseSet() {
        int count = joinedTimes().size();
        if (preClose <= 0 || count == 0) {
            return null;
        }
        List<ChartEntry> entries = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            entries.add(new ChartEntry(i, preClose));
        }
        return new LineDataSet(entries);
    }

    /** The indicator lines drawn over the price: the day's average-price line. */
    public synchronized LineDataSet[] getIndicatorSets() {
        List<Double> averages = new ArrayList<>();
        for (Day day : days) {
            averages.addAll(day.averages);
        }
        if (averages.isEmpty()) {
            return null;
        }
        return new LineDataSet[]{new LineDataSet(toEntries(averages))};
    }

    /** The volume bars, one a minute. */
    public synchronized VolumeDataSet getVolumeSet() {
        List<Double> volumes = new ArrayList<>();
        for (Day day : days) {
            volumes.addAll(day.volumes);
        }
        return volumes.isEmpty() ? null : new VolumeDataSet(toEntries(volumes));
    }

    public VolumeDataSet getVolumeDataSet() {
        return getVolumeSet();
    }

    /** The value at a joined index of one series of the days: 1 volumes, 2 averages. */
    private double valueAt(int index, int series) {
        int offset = index;
        for (Day day : days) {
            List<Double> values = series == 1 ? day.volumes : day.averages;
            int size = day.times.size();
            if (offset < size) {
                return offset >= 0 && offset < values.size() ? values.get(offset) : 0;
            }
            offset -= size;
        }
        return 0;
    }

    private static List<ChartEntry> toEntries(List<Double> values) {
        List<ChartEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            entries.add(new ChartEntry(i, values.get(i)));
        }
        return entries;
    }
}
