package lib.app.core.chart.data;

import androidx.annotation.NonNull;

import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.entity.Stock;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;

import java.util.ArrayList;
import java.util.List;

import app.chart.core.data.ChartEntry;
import app.chart.core.data.LineDataSet;
import app.chart.core.data.VolumeDataSet;
import app.common.core.data.source.ChartDataSource;

/**
 * The pre-market (and after-hours) intraday chart of one stock: times (data id 1, seconds), prices
 * (10), volumes (13) and amounts (19) of the session's minutes, and the previous close. It gives
 * the lines the pre-market dialog draws: the previous close as a base line, the average price
 * (amount over volume so far) as an extra line, the price line and the volume bars; each entry's x
 * is its index.
 */
public class PreChartData extends ChartDataSource {

    public static final int ID_TIME = 1;
    public static final int ID_PRICE = 10;
    public static final int ID_VOLUME = 13;
    public static final int ID_AMOUNT = 19;

    public List<Double> times = new ArrayList<>();
    public List<Double> prices = new ArrayList<>();
    public List<Double> volumes = new ArrayList<>();
    public List<Double> amounts = new ArrayList<>();
    public double preClose;
    /** A past trading day's volumes (data id 13) and its date (yyyyMMdd), once requested. */
    public int dayDate;
    public List<Double> dayVolumes = new ArrayList<>();
    public String stockCode;
    public ChartModel.Period period;

    /** Takes the session's curve (the index is the day slot; the pre-market chart has one). */
    public synchronized void fill(@NonNull StuffCurveStruct curve, int index, Stock stock, ChartModel.Period period) {
        times = parseSeries(curve.getData(ID_TIME));
        prices = parsePriceSeries(curve.getData(ID_PRICE), true, null);
        volumes = parseSeries(curve.getData(ID_VOLUME));
        amounts = parseSeries(curve.getData(ID_AMOUNT));
        if (stock != null) {
            stockCode = stock.getStockCode();
        }
        this.period = period;
        pointCount = times.size();
    }

    /** True when there are points and each has a price. */
    public synchronized boolean isValid() {
        return !times.isEmpty() && prices.size() >= times.size();
    }

    public double getPreClose() {
        return preClose;
    }

    public void setPreClose(double preClose) {
        this.preClose = preClose;
    }

    public synchronized void setDayVolumes(int date, List<Double> volumes) {
        dayDate = date;
        dayVolumes = volumes;
    }

    public synchronized List<Double> getTimes() {
        return times;
    }

    /** The previous close across the session's points; null without a close or points. */
    public synchronized LineDataSet getBaseLine() {
        if (preClose <= 0 || times.isEmpty()) {
            return null;
        }
        List<ChartEntry> entries = new ArrayList<>();
        for (int i = 0; i < times.size(); i++) {
            entries.add(new ChartEntry(i, preClose));
        }
        return new LineDataSet(entries);
    }

    /** The average price line (amount over volume so far); none while no volume has traded. */
    public synchronized LineDataSet[] getExtraLines() {
        int count = Math.min(times.size(), Math.min(volumes.size(), amounts.size()));
        List<ChartEntry> entries = new ArrayList<>();
        double volume = 0;
        double amount = 0;
        for (int i = 0; i < count; i++) {
            volume += volumes.get(i);
            amount += amounts.get(i);
            if (volume > 0) {
                entries.add(new ChartEntry(i, amount / volume));
            }
        }
        if (entries.isEmpty()) {
            return null;
        }
        return new LineDataSet[]{new LineDataSet(entries)};
    }

    public synchronized LineDataSet getPriceLine() {
        int count = Math.min(times.size(), prices.size());
        if (count == 0) {
            return null;
        }
        List<ChartEntry> entries = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            entries.add(new ChartEntry(i, prices.get(i)));
        }
        return new LineDataSet(entries);
    }

    public synchronized VolumeDataSet getVolumeData() {
        int count = Math.min(times.size(), volumes.size());
        if (count == 0) {
            return null;
        }
        List<ChartEntry> entries = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            entries.add(new ChartEntry(i, volumes.get(i)));
        }
        return new VolumeDataSet(entries);
    }

    @Override
    public synchronized long getTimeMillis(int index, ChartModel.Period period) {
        if (index < 0 || index >= times.size()) {
            return 0;
        }
        return times.get(index).longValue() * 1000L;
    }

    /** Index of the last point at or before the time; -1 after the last point, -2 before the first. */
    @Override
    public synchronized int findIndex(long timestamp, ChartModel.Period period) {
        if (times.isEmpty() || getTimeMillis(times.size() - 1, period) < timestamp) {
            return -1;
        }
        if (getTimeMillis(0, period) > timestamp) {
            return -2;
        }
        int found = 0;
        for (int i = 0; i < times.size(); i++) {
            if (getTimeMillis(i, period) <= timestamp) {
                found = i;
            } else {
                break;
            }
        }
        return found;
    }

    @Override
    public synchronized long getLastTimeMillis(ChartModel.Period period) {
        return times.isEmpty() ? 0 : getTimeMillis(times.size() - 1, period);
    }

    @Override
    public synchronized float getCloseValue(int index) {
        if (index < 0 || index >= prices.size()) {
            return 0f;
        }
        return prices.get(index).floatValue();
    }
}
