/*
 * Holds one instrument's bar series (time keys, open, high, low, close, volume, amount) parsed
 * from a StuffCurveStruct, and turns them into candle and volume data sets, moving-average,
 * Bollinger and oscillator line sets, TD counts, trade markers and a cost line for drawing. The
 * constructor parses the series, loads the cost basis, attaches day-chart trades and then runs a
 * full calcData(true). appendTick merges a live tick into the last bar or starts a new one, then
 * calls calcData(false), which rebuilds only candles and volume and marks every indicator dirty so
 * its getter rebuilds it on demand. All price and volume lists are parallel and indexed by bar
 * position, and each ChartEntry x is that same position. Time keys are packed minute values from
 * CurveUtil for intraday periods and yyyyMMdd integers for the others.
 */
package com.ellevik.stockscreener.chart.data;

import unnamed.DateFormatUtils;
import unnamed.Logger;
import app.common.core.data.source.ChartDataSource;
import shared.app.core.chart.data.TdCountCallback;
import shared.app.core.chart.util.SeriesUtils;
import app.stock.data.db.HoldingStockEntity;
import app.common.core.manager.PositionManager;
import unnamed.CollectionUtils;
import com.alrivia.business.curve.view.CurveUtil;
import app.chart.core.data.CandleDataSet;
import app.chart.core.data.CandleEntry;
import app.chart.core.data.ChartEntry;
import app.chart.core.data.EntryDataSet;
import app.chart.core.data.LineDataSet;
import app.chart.core.data.VolumeDataSet;

import androidx.annotation.Nullable;

import com.ellevik.stockscreener.chart.model.ChartModel;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.entity.TransactionBean;
import com.evtanix.middleware.data.mobile.StuffCurveStruct;
import com.ellevik.stockscreener.util.DateUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/***
 * K线图数据
 * 负责管理K线图的数据结构，包括：
 * 1. K线、量柱、MA/EMA/BOLL、MACD/RSI/CCI/DIFF/WILLIAMS 等多个绘图集合(DataSet)
 * 2. TD9 序号、收盘价/成交量等原始数据序列
 * 3. 成本线以及买卖标记等辅助绘图所用数据
 * 4. 根据最新行情重新计算指标，并维护各指标的刷新状态 */
public class KlineChartData extends ChartDataSource {
    /** TD9 序列的类型 */
    public enum TD9Type {
        /**
         * NONE means no run was found; RISE and FALL give the run's direction, which
         * buildTdSequence stores as positive or negative counts.
         */
        NONE,
        RISE,
        FALL
    }

    /**
     * Bar time keys stored as doubles and cast to int before keyToMillis or isNewDayAt; findIndex
     * compares them directly against key values, not milliseconds.
     */
    public List<Double> times;
    public CandleDataSet candles;
    public VolumeDataSet volumeBars;
    /**
     * Parallel to times: the same index in opens, closes, highs, lows and volumes always describes
     * the same bar, and calcData reads each of them up to times.size().
     */
    public List<Double> opens;
    public List<Double> closes;
    public List<Double> highs;
    public List<Double> lows;
    public List<Double> volumes;
    /**
     * appendTick does not add to this list, and buildPeriodLines walks only as many bars as it
     * holds.
     */
    public List<Double> amounts;
    public String stockCode;
    /**
     * A null period counts as intraday in isIntraday and makes calcData skip the period lines.
     */
    public ChartModel.Period period = null;

    /**
     * Nine lazy-rebuild flags: calcData(false) sets all of them, each getter rebuilds its set
     * while its flag is true, and each builder clears its own flag.
     */
    public boolean emaDirty = false;
    public boolean smaDirty = false;
    public boolean bollDirty = false;
    public boolean periodDirty = false;
    public boolean macdDirty = false;
    public boolean rsiDirty = false;
    public boolean cciDirty = false;
    public boolean diffDirty = false;
    public boolean williamsDirty = false;
    /**
     * Extra x positions added after the last candle by getCostLine; with 50 candles the cost line
     * gets 150 entries.
     */
    public int barOffset = 100;
    /**
     * Signed per-bar TD counts, positive for a rising run and negative for a falling one; only
     * values of exactly 9 or -9 reach the candle entries.
     */
    public List<Integer> tdCounts;

    /**
     * Slots 0 to 6 hold the windows 5, 10, 20, 30, 60, 125 and 250; the LineDataSet objects are
     * created once and later only get new entries.
     */
    public LineDataSet[] smaLines = new LineDataSet[7];
    public LineDataSet[] emaLines = new LineDataSet[7];
    /**
     * These oscillator arrays stay null until their first successful build; cciLines stays null
     * while there are fewer than 14 bars.
     */
    public LineDataSet[] rsiLines;
    public LineDataSet[] cciLines;
    public LineDataSet[] diffLines;
    public LineDataSet[] williamsLines;
    /**
     * Order is histogram (as a VolumeDataSet), DIF line, DEA line.
     */
    public EntryDataSet[] macdSeries;
    /**
     * Order is middle, upper, lower band.
     */
    public LineDataSet[] bollLines = new LineDataSet[3];
    public LineDataSet costLine;

    /**
     * Bar count at the moment cachedPeriodLines was built; a different count forces a rebuild.
     */
    public int cachedCount = 0;
    /**
     * Last day string seen by isNewDayAt; buildPeriodLines resets it to null so its first bar
     * always starts a new day.
     */
    public String date = null;
    public LineDataSet[] cachedPeriodLines;
    /**
     * Average cost per share from the current holding, or 0 when there is none.
     */
    public double costBasis = 0.0d;

    /**
     * Filled only for the DAY period; each element's xIndex has been set by attachTrades before it
     * is added.
     */
    public List<TransactionBean> trades = new ArrayList<>();

    public KlineChartData(StuffCurveStruct stuffCurveStruct,
                          ChartModel.Period period,
                          Stock stock) {
        // Closes are parsed first because the other price series are parsed with the close list
        // passed in as their reference.
        this.closes = parsePriceSeries(stuffCurveStruct.getData(11), true, null);
        this.opens = parsePriceSeries(stuffCurveStruct.getData(7), false, this.closes);
        this.highs = parsePriceSeries(stuffCurveStruct.getData(8), false, this.closes);
        this.lows = parsePriceSeries(stuffCurveStruct.getData(9), false, this.closes);
        this.volumes = parseSeries(stuffCurveStruct.getData(13));
        this.times = parseSeries(stuffCurveStruct.getData(1));
        this.amounts = parseSeries(stuffCurveStruct.getData(19));
        this.period = period;
        // stockCode must be set before loadCostBasis and attachTrades, since both match
        // transactions against it.
        this.stockCode = stock.getStockCode();

        // 持仓成本价与日线买卖标记
        loadCostBasis();
        if (this.period == ChartModel.Period.DAY){
            // Runs after times is parsed, because findIndex searches it, and before calcData, so
            // tradeMarkerAt can see the trades when candles are built.
            attachTrades(PositionManager.getInstance().getTransactions());
        }
        // true asks for every indicator to be built now instead of being marked dirty.
        calcData(true);
    }

    /**
     * 把毫秒时间戳按指定周期对齐后转换为 dateKey：
     * 分钟/小时周期先按周期取整（1 分钟线以外取下一个周期的起点），
     * 其余周期直接调用 {@link #millisToDateKey(long, ChartModel.Period)}。*/
    public static long alignToPeriod(long timestamp, ChartModel.Period period) {
        // Holds the period length in milliseconds; the default branch covers every period without
        // a fixed minute length.
        long singlePeriodSeconds = 0;
        long alignedTimestamp;
        switch (period) {
            case MINUTE_1:
                singlePeriodSeconds = 60 * 1000;
                break;
            case MINUTE_5:
                singlePeriodSeconds = 60 * 1000 * 5;
                break;
            case MINUTE_15:
                singlePeriodSeconds = 60 * 1000 * 15;
                break;
            case MINUTE_30:
                singlePeriodSeconds = 60 * 1000 * 30;
                break;
            case HOUR_1:
                singlePeriodSeconds = 60 * 1000 * 60;
                break;
            default:
                return millisToDateKey(timestamp, period);
        }

        // Integer division floors to the period start; for a 5-minute period a time of 10:07:30
        // floors to 10:05.
        alignedTimestamp = timestamp / singlePeriodSeconds * singlePeriodSeconds;

        if (period == ChartModel.Period.MINUTE_1) {
            return millisToDateKey(alignedTimestamp, period);
        }

        // Periods longer than one minute are keyed by the end of the period, so 10:07:30 on a
        // 5-minute chart becomes the 10:10 bar, while a 1-minute bar keeps its start, 10:07.
        return millisToDateKey(alignedTimestamp + singlePeriodSeconds, period);
    }

    /**
     * Compares whole minutes since the epoch; appendTick passes the tick as A and the last bar's
     * time as B.
     */
    public static boolean isSamePeriod(long timestampA, long timestampB, ChartModel.Period period) {
        long diffMinutesA = timestampA / (1000 * 60);
        long diffMinutesB = timestampB / (1000 * 60);

        if (isIntraday(period)) {
            if (period == ChartModel.Period.MINUTE_1) {
                // A 1-minute bar is keyed by its start, so a tick in the same minute (minute 607
                // against 607) still merges into it.
                return diffMinutesA <= diffMinutesB;
            }
            // Longer intraday bars are keyed by their end, so a tick at 10:08 joins the 10:10 bar,
            // while one at exactly 10:10 starts a new bar.
            return diffMinutesA < diffMinutesB;
        } else {
            // Dividing epoch minutes by 1440 counts UTC days, so daily bars match when both times
            // fall on the same UTC calendar day.
            long diffDaysA = diffMinutesA / (24 * 60);
            long diffDaysB = diffMinutesB / (24 * 60);
            return diffDaysA == diffDaysB;
        }
    }

    public static long millisToDateKey(long time, ChartModel.Period period) {
        Date date = new Date(time);
        if (isIntraday(period)) {
            return CurveUtil.parseFormatStampTime2ZZDateAmr(time);
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int year = cal.get(Calendar.YEAR);
            // Calendar months start at 0, so one is added to get the calendar month number.
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DATE);
            // Packs year, month and day as yyyyMMdd digits in the default time zone, so the key
            // can be compared numerically with the stored daily keys.
            return Integer.parseInt(String.format(Locale.getDefault(), "%04d%02d%02d", year, month, day));
        }
    }

    public static boolean isIntraday(ChartModel.Period period) {
        // A null period is treated as intraday, so its keys are packed minute times (CurveUtil).
        if (period == null) return true;
        // FENSHI_DAY1 and FENSHI_DAY5 count as intraday as well; every other non-null period uses
        // daily keys.
        switch (period) {
            case MINUTE_1:
            case MINUTE_5:
            case MINUTE_15:
            case MINUTE_30:
            case HOUR_1:
            case FENSHI_DAY1:
            case FENSHI_DAY5:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns false when the tick is rejected or applied, and true only when a non-intraday chart
     * gets a tick from a later day, which is dropped unchanged.
     */
    public boolean appendTick(long timestamp, double price, double volume, ChartModel.Period period) {
        if (ChartDataSource.isInvalidTime(timestamp)) {
            return false;
        }
        if (ChartDataSource.isInvalidPrice(price)) {
            return false;
        }

        boolean isSamePeriod = false;
        // With no bars yet isSamePeriod stays false and the tick becomes the first bar.
        if (this.times != null && this.times.size() > 0) {
            // The last bar's key is turned back into milliseconds so it can be compared with the
            // raw tick time.
            long timestamp2 = keyToMillis(this.times.get(this.times.size()-1).intValue(), period);
            isSamePeriod = isSamePeriod(timestamp, timestamp2, period);
            // Daily and longer charts never open a new bar from a tick; a tick outside the last
            // bar's day leaves all data untouched.
            if (!isSamePeriod && !isIntraday(period)) {
                return true;
            }
        }

        if (isSamePeriod) {
            // 合并到当前 K 线，刷新 close/high/low 以及 volume
            double lastHigh = this.highs.get(this.highs.size() - 1);
            double lastLow = this.lows.get(this.lows.size() - 1);
            double newHigh = price > lastHigh ? price : lastHigh;
            double newLow = price < lastLow ? price : lastLow;

            this.closes.set(this.closes.size() - 1, price);
            this.highs.set(this.highs.size() - 1, newHigh);
            this.lows.set(this.lows.size() - 1, newLow);
            double curVol = this.volumes.get(this.volumes.size() - 1) + volume;
            this.volumes.set(this.volumes.size() - 1, curVol);
        } else {
            // 新增 K, 开盘价=收盘价=高=低=当前价，成交量为该笔交易量
            long candleTime = alignToPeriod(timestamp, period);
            this.times.add((double)candleTime);
            this.opens.add(price);
            this.highs.add(price);
            this.lows.add(price);
            this.closes.add(price);
            this.volumes.add(volume);
        }
        // false rebuilds only candles and volume and marks the indicators dirty, so each tick does
        // not recompute every line.
        calcData(false);
        return false;
    }

    /**
     * Each freshly parsed series drops its last element before mergeSeries combines it with the
     * current one, so every series must hold at least one element, as subList(0, size - 1) is
     * taken.
     */
    public void updateData(StuffCurveStruct stuffCurveStruct) {
        // 按顺序追加/覆盖：收盘→开→高→低→量→时→额
        List<Double> closeNew = parsePriceSeries(stuffCurveStruct.getData(11), true, null);
        this.closes = ChartDataSource.mergeSeries(closeNew.subList(0, closeNew.size() - 1), this.closes);
        // The full closeNew list, not the merged closes, is the reference passed for parsing the
        // other prices.
        List<Double> openNew = parsePriceSeries(stuffCurveStruct.getData(7), false, closeNew);
        this.opens = ChartDataSource.mergeSeries(openNew.subList(0, openNew.size() - 1), this.opens);
        List<Double> highNew = parsePriceSeries(stuffCurveStruct.getData(8), false, closeNew);
        this.highs = ChartDataSource.mergeSeries(highNew.subList(0, highNew.size() - 1), this.highs);
        List<Double> lowNew = parsePriceSeries(stuffCurveStruct.getData(9), false, closeNew);
        this.lows = ChartDataSource.mergeSeries(lowNew.subList(0, lowNew.size() - 1), this.lows);
        List<Double> volumeNew = parseSeries(stuffCurveStruct.getData(13));
        this.volumes = ChartDataSource.mergeSeries(volumeNew.subList(0, volumeNew.size() - 1), this.volumes);
        List<Double> timeNew = parseSeries(stuffCurveStruct.getData(1));
        this.times = ChartDataSource.mergeSeries(timeNew.subList(0, timeNew.size() - 1), this.times);
        List<Double> amountNew = parseSeries(stuffCurveStruct.getData(19));
        this.amounts = ChartDataSource.mergeSeries(amountNew.subList(0, amountNew.size() - 1), this.amounts);
        // A server refresh replaces whole series, so every indicator is rebuilt at once.
        calcData(true);
    }

    public void release() {
    }

    /**
     * flag true builds every indicator now; flag false leaves them for the lazy getters. Any
     * exception stops the remaining steps, is logged with its message only, and leaves later
     * fields holding their previous values.
     */
    public final void calcData(boolean flag) {
        try {
            boolean lazy = !flag;
            // Passing !flag means a full build first clears every flag, while a lazy build sets
            // them all so the getters rebuild on next access.
            setDirtyFlags(lazy);
            if (this.times == null) {
                this.times = new ArrayList<>();
            }
            // pointCount comes from times, so each other per-bar list must be at least as long.
            this.pointCount = this.times.size();
            // Runs before the candle loop because tdCounts is read for every bar; with no closes
            // it returns early and the loop does not run.
            this.buildTdSequence();

            List<CandleEntry> candleEntries = new ArrayList<>(this.pointCount);
            for (int i = 0; i < this.pointCount; i++) {
                int tdIndex = this.tdCounts.get(i);
                // -1 is used when the chart is not daily; tradeMarkerAt itself returns 0 when a
                // bar has no trade.
                int markerIdx = -1;
                if (this.period == ChartModel.Period.DAY) {
                    markerIdx = this.tradeMarkerAt(i);
                }
                candleEntries.add(new CandleEntry(
                        this.times.get(i),
                        this.opens.get(i),
                        this.highs.get(i),
                        this.lows.get(i),
                        this.closes.get(i),
                        Math.abs(tdIndex) == 9 ? tdIndex : 0,
                        markerIdx));
            }
            this.candles = new CandleDataSet(candleEntries);

            List<ChartEntry> volEntries = new ArrayList<>(this.pointCount);
            for (int i = 0; i < this.pointCount; i++) {
                volEntries.add(new ChartEntry(i, this.volumes.get(i)));
            }
            this.volumeBars = new VolumeDataSet(volEntries);
            if (flag) {
                this.buildSmaLines();
                this.buildEmaLines();
                this.buildBollLines();
            }
            // Period lines need at least one bar and a non-null period, and are only built on a
            // full rebuild.
            if (this.times.size() != 0 && this.period != null && flag) {
                this.buildPeriodLines(this.period);
            }
            this.buildVolumeBars();
            // The oscillators are heavier to compute, so a lazy pass leaves them to their getters.
            if (flag) {
                this.buildMacdLines();
                this.buildRsiLines();
                this.buildCciLines();
                this.buildDiffLines();
                this.buildWilliamsLines();
            }
        } catch (Exception e) {
            Logger.error(KlineChartData.class.getSimpleName(), "calcData error:" + e.getMessage());
        }
    }

    /**
     * Writes the same value to all nine flags, so no indicator can be left with a stale clean flag
     * after a lazy pass.
     */
    public final void setDirtyFlags(boolean dirty) {
        emaDirty = dirty;
        smaDirty = dirty;
        bollDirty = dirty;
        periodDirty = dirty;
        macdDirty = dirty;
        rsiDirty = dirty;
        cciDirty = dirty;
        diffDirty = dirty;
        williamsDirty = dirty;
    }

    /**
     * Each slot keeps its LineDataSet and only swaps in new entries, so anyone holding the array
     * or its elements sees the rebuilt values.
     */
    public final void buildEmaLines() {
        if (this.emaLines[0] == null) {
            this.emaLines[0] = new LineDataSet(emaSeries(5, this.closes));
        } else {
            this.emaLines[0].setEntries(emaSeries(5, this.closes));
        }

        if (this.emaLines[1] == null) {
            this.emaLines[1] = new LineDataSet(emaSeries(10, this.closes));
        } else {
            this.emaLines[1].setEntries(emaSeries(10, this.closes));
        }

        if (this.emaLines[2] == null) {
            this.emaLines[2] = new LineDataSet(emaSeries(20, this.closes));
        } else {
            this.emaLines[2].setEntries(emaSeries(20, this.closes));
        }

        if (this.emaLines[3] == null) {
            this.emaLines[3] = new LineDataSet(emaSeries(30, this.closes));
        } else {
            this.emaLines[3].setEntries(emaSeries(30, this.closes));
        }

        if (this.emaLines[4] == null) {
            this.emaLines[4] = new LineDataSet(emaSeries(60, this.closes));
        } else {
            this.emaLines[4].setEntries(emaSeries(60, this.closes));
        }

        if (this.emaLines[5] == null) {
            this.emaLines[5] = new LineDataSet(emaSeries(125, this.closes));
        } else {
            this.emaLines[5].setEntries(emaSeries(125, this.closes));
        }

        if (this.emaLines[6] == null) {
            this.emaLines[6] = new LineDataSet(emaSeries(250, this.closes));
        } else {
            this.emaLines[6].setEntries(emaSeries(250, this.closes));
        }

        this.emaDirty = false;
    }

    /**
     * Each SMA set starts at index window − 1, so a chart with 30 bars gets empty sets for windows
     * 60, 125 and 250.
     */
    public final void buildSmaLines() {
        if (this.smaLines[0] == null) {
            this.smaLines[0] = new LineDataSet(smaSeries(5, this.closes));
        } else {
            this.smaLines[0].setEntries(smaSeries(5, this.closes));
        }

        if (this.smaLines[1] == null) {
            this.smaLines[1] = new LineDataSet(smaSeries(10, this.closes));
        } else {
            this.smaLines[1].setEntries(smaSeries(10, this.closes));
        }

        if (this.smaLines[2] == null) {
            this.smaLines[2] = new LineDataSet(smaSeries(20, this.closes));
        } else {
            this.smaLines[2].setEntries(smaSeries(20, this.closes));
        }

        if (this.smaLines[3] == null) {
            this.smaLines[3] = new LineDataSet(smaSeries(30, this.closes));
        } else {
            this.smaLines[3].setEntries(smaSeries(30, this.closes));
        }

        if (this.smaLines[4] == null) {
            this.smaLines[4] = new LineDataSet(smaSeries(60, this.closes));
        } else {
            this.smaLines[4].setEntries(smaSeries(60, this.closes));
        }

        if (this.smaLines[5] == null) {
            this.smaLines[5] = new LineDataSet(smaSeries(125, this.closes));
        } else {
            this.smaLines[5].setEntries(smaSeries(125, this.closes));
        }

        if (this.smaLines[6] == null) {
            this.smaLines[6] = new LineDataSet(smaSeries(250, this.closes));
        } else {
            this.smaLines[6].setEntries(smaSeries(250, this.closes));
        }

        this.smaDirty = false;
    }

    /**
     * Uses a 20-bar window, so the first band entry sits at index 19; the middle band is the
     * window mean and the outer bands lie two stdDev values above and below it.
     */
    public final void buildBollLines() {
        int window = 20;
        List<ChartEntry> middleEntries = new ArrayList<>();
        List<ChartEntry> upperEntries = new ArrayList<>();
        List<ChartEntry> lowerEntries = new ArrayList<>();
        for (int i = window - 1; i < this.closes.size(); i++) {
            int start = Math.max(i - window + 1, 0);
            double sum = 0.0d;
            List<Double> subset = new ArrayList<>();
            for (int j = start; j < start + window; j++) {
                int idx = Math.min(j, this.closes.size() - 1);
                double v = this.closes.get(idx);
                sum += v;
                subset.add(v);
            }
            double avg = sum / (double) window;
            // stdDev divides the squared deviations by count + 1, which is 21 for this window;
            // twenty closes all equal to 10 give a width of 0, so all three bands sit at 10.
            double stdDev = stdDev(avg, subset);
            double offset = 2 * stdDev;
            middleEntries.add(new ChartEntry(i, avg));
            upperEntries.add(new ChartEntry(i, avg + offset));
            lowerEntries.add(new ChartEntry(i, avg - offset));
        }

        if (this.bollLines[0] == null) {
            this.bollLines[0] = new LineDataSet(middleEntries);
        } else {
            this.bollLines[0].setEntries(middleEntries);
        }

        if (this.bollLines[1] == null) {
            this.bollLines[1] = new LineDataSet(upperEntries);
        } else {
            this.bollLines[1].setEntries(upperEntries);
        }

        if (this.bollLines[2] == null) {
            this.bollLines[2] = new LineDataSet(lowerEntries);
        } else {
            this.bollLines[2].setEntries(lowerEntries);
        }

        this.bollDirty = false;
    }

    /**
     * The getters return the stored sets and rebuild them first only when the matching dirty flag
     * is set.
     */
    public LineDataSet[] getSmaLines() {
        if (this.smaDirty) {
            this.buildSmaLines();
        }
        return this.smaLines;
    }

    public LineDataSet[] getEmaLines() {
        if (this.emaDirty) {
            this.buildEmaLines();
        }
        return this.emaLines;
    }

    public LineDataSet[] getBollLines() {
        if (this.bollDirty) {
            this.buildBollLines();
        }
        return this.bollLines;
    }

    /**
     * MACD with fast 12, slow 26 and signal 9: both EMAs start at the first close, and bar 0 has
     * DIF, DEA and histogram all 0. Each later fast EMA is (2·price + 11·prev) / 13, so a previous
     * value of 10 and a close of 13 give 136 / 13 ≈ 10.46.
     */
    public final void buildMacdLines() {
        if (this.times == null || this.times.size() == 0) {
            return;
        }
        int plen = 12;
        int slen = 26;
        int deaLen = 9;
        List<Double> fastEmas = new ArrayList<>();
        List<Double> slowEmas = new ArrayList<>();
        List<Double> deaValues = new ArrayList<>();
        List<ChartEntry> difList = new ArrayList<>();
        List<ChartEntry> deaList = new ArrayList<>();
        List<ChartEntry> hist = new ArrayList<>();
        double maxValue = Double.NEGATIVE_INFINITY;
        for (int i = 0; i < this.times.size(); i++) {
            double price = this.closes.get(i);
            double difVal;
            double deaVal;
            double histVal;
            double fastEma;
            double slowEma;
            if (i == 0) {
                fastEma = price;
                slowEma = price;
                difVal = 0;
                deaVal = 0;
                histVal = 0;
            } else {
                int idx = i - 1;
                double pFast = fastEmas.get(idx);
                double pSlow = slowEmas.get(idx);
                double pDea = deaValues.get(idx);
                fastEma = exponentialSmooth(price, plen, pFast);
                slowEma = exponentialSmooth(price, slen, pSlow);
                difVal = diff(fastEma, slowEma);
                deaVal = signalSmooth(difVal, deaLen, pDea);
                // The histogram is twice DIF − DEA, so a DIF of 0.3 against a DEA of 0.1 plots
                // 0.4.
                histVal = histogram(difVal, deaVal);
            }
            maxValue = Math.max(Math.abs(histVal), maxValue);
            maxValue = Math.max(Math.abs(difVal), maxValue);
            maxValue = Math.max(Math.abs(deaVal), maxValue);
            fastEmas.add(fastEma);
            slowEmas.add(slowEma);
            deaValues.add(deaVal);
            difList.add(new ChartEntry(i, difVal));
            deaList.add(new ChartEntry(i, deaVal));
            hist.add(new ChartEntry(i, histVal));
        }

        this.macdSeries = new EntryDataSet[]{
                new VolumeDataSet(hist),
                new LineDataSet(difList),
                new LineDataSet(deaList)
        };
        this.macdDirty = false;
    }

    public EntryDataSet[] getMacdSeries() {
        if (this.macdDirty) {
            this.buildMacdLines();
        }
        return this.macdSeries;
    }

    /**
     * Starts at bar 1 because each step needs the previous close. plus keeps only gains while
     * minus takes the absolute size of every change, so each line is 100 × smoothed gain /
     * smoothed total move and stays between 0 and 100. A first change of +2 gives 2/6 over 2/6,
     * which is 100; while every change so far is zero the ratio is 0/0 and yields NaN.
     */
    public final void buildRsiLines() {
        List<ChartEntry> rsi6 = new ArrayList<>();
        List<ChartEntry> rsi12 = new ArrayList<>();
        List<ChartEntry> rsi24 = new ArrayList<>();
        double gain6 = 0;
        double loss6 = 0;
        double gain12 = 0;
        double loss12 = 0;
        double gain24 = 0;
        double loss24 = 0;
        for (int i = 1; i < this.closes.size(); i++) {
            double diff = closes.get(i) - closes.get(i - 1);
            double plus = Math.max(diff, 0);
            double minus = Math.abs(diff);
            gain6 = smoothValue(plus, 6, 1, gain6);
            loss6 = smoothValue(minus, 6, 1, loss6);
            gain12 = smoothValue(plus, 12, 1, gain12);
            loss12 = smoothValue(minus, 12, 1, loss12);
            gain24 = smoothValue(plus, 24, 1, gain24);
            loss24 = smoothValue(minus, 24, 1, loss24);
            rsi6.add(new ChartEntry(i, gain6 / loss6 * 100.0));
            rsi12.add(new ChartEntry(i, gain12 / loss12 * 100.0));
            rsi24.add(new ChartEntry(i, 100.0 * (gain24 / loss24)));
        }
        this.rsiLines = new LineDataSet[]{
                new LineDataSet(rsi6),
                new LineDataSet(rsi12),
                new LineDataSet(rsi24)
        };
        this.rsiDirty = false;
    }

    /**
     * CCI over 14 bars; with fewer bars nothing is built and both cciLines and cciDirty keep their
     * old values.
     */
    public final void buildCciLines() {
        int len = 14;
        List<ChartEntry> cci = new ArrayList<>();
        double max = Double.NEGATIVE_INFINITY;
        double min = Double.POSITIVE_INFINITY;
        if (this.times != null && len <= this.times.size()) {
            for (int i = len - 1; i < this.times.size(); i++) {
                double[] tp = new double[len];
                double tpsum = 0.0d;
                for (int j = i; j >= i - len + 1; j--) {
                    double close = closes.get(j);
                    double high = highs.get(j);
                    double low = lows.get(j);
                    // A high or low of 0 is replaced by the close so that the typical price (H + L
                    // + C) / 3 is not pulled toward zero.
                    high = high == 0 ? close : high;
                    low = low == 0 ? close : low;
                    double value = (high + low + close) / 3.0;
                    // Fills tp oldest first, so tp[13] holds the current bar's typical price.
                    tp[len - 1 - (i - j)] = value;
                    tpsum += value;
                }
                double ma = tpsum / (double) len;
                double md = 0.0d;
                for (int k = 0; k < len; k++) {
                    md += Math.abs(tp[k] - ma);
                }
                md = md / (double) len;
                double cciVal = 0.0d;
                // A zero mean deviation means all 14 typical prices are equal, and the value is
                // left at 0 to avoid dividing by zero.
                if (md != 0) {
                    double mdCci = 0.015 * md;
                    double tod = tp[len - 1];
                    double tpma = tod - ma;
                    cciVal = tpma / mdCci;
                }

                max = cciVal > max ? cciVal : max;
                min = cciVal < min ? cciVal : min;
                cci.add(new ChartEntry(i, cciVal));
            }

            this.cciLines = new LineDataSet[]{
                    new LineDataSet(cci)
            };
            this.cciDirty = false;
        }
    }

    /**
     * DIF is the mean of the last 10 closes minus the mean of the last 50, with the first value at
     * bar 49; its signal is the mean of the last 10 DIF values. With fewer than 50 bars both lists
     * stay empty but are still stored.
     */
    public final void buildDiffLines() {
        int length1 = 50;
        int length2 = 10;
        int length3 = 10;
        List<ChartEntry> diffList = new ArrayList<>();
        List<ChartEntry> meaList = new ArrayList<>();
        if (this.times == null || this.times.size() == 0) {
            return;
        }
        int maxLength = Math.max(length1, length2);
        int difLength = Math.min(length1, length2);
        for (int i = maxLength - 1; i < this.times.size(); i++) {
            double ma1 = 0.0d;
            double ma2 = 0.0d;
            int maNum = 0;
            // Walks from the newest close back, so the first difLength values add up to the short
            // mean while all maxLength values form the long one.
            for (int j = i; j >= i - maxLength + 1; j--) {
                double value = closes.get(j);
                ma1 = ma1 + value;
                if (maNum < difLength) {
                    ma2 = ma2 + value;
                    maNum++;
                }
            }
            ma1 = ma1 / (double) maxLength;
            ma2 = ma2 / (double) difLength;
            double dif = ma2 - ma1;
            diffList.add(new ChartEntry(i, dif));
            // 至少已有 length3 个 DIF 值时才计算均线
            if (i >= maxLength - 1 + length3 - 1) {
                double mean = 0.0d;
                for (int j = i; j > i - length3; j--) {
                    // diffList position 0 belongs to bar 49, so at bar 58 this reads positions 9
                    // down to 0, which are bars 58 back to 49.
                    double d = diffList.get(j - maxLength + 1).y;
                    mean += d;
                }
                mean = mean / (double) length3;
                meaList.add(new ChartEntry(i, mean));
            }
        }
        this.diffLines = new LineDataSet[]{
                new LineDataSet(diffList),
                new LineDataSet(meaList)
        };
        this.diffDirty = false;
    }

    /**
     * Williams %R is (highest high − close) × 100 / (highest high − lowest low); a high of 12, a
     * low of 8 and a close of 9 give 75, and a flat range gives 0. wr5 uses the last six bars from
     * bar 5 onward, and wr10 uses the last ten bars from bar 9 onward.
     */
    public final void buildWilliamsLines() {
        List<ChartEntry> wr5 = new ArrayList<>();
        List<ChartEntry> wr10 = new ArrayList<>();
        if (this.times != null && this.times.size() != 0) {
            for (int i = 5; i < this.times.size(); i++) {
                int start = i - 6 + 1;
                int indexStart = start > 0 ? start : 0;
                int length = start > 0 ? 6 : i + 1;
                double close = this.closes.get(i);
                double minPrice = rangeExtreme(lows, indexStart, indexStart + length, true);
                double maxPrice = rangeExtreme(highs, indexStart, indexStart + length, false);
                double line = 0;
                if (maxPrice != minPrice) {
                    line = ((maxPrice - close) * 100) / (maxPrice - minPrice);
                }
                wr5.add(new ChartEntry(i, line));
            }

            for (int i = 9; i < this.times.size(); i++) {
                int start = i - 10 + 1;
                int indexStart = start > 0 ? start : 0;
                int length = start > 0 ? 10 : i + 1;
                double close = closes.get(i);
                double minPrice = rangeExtreme(lows, indexStart, indexStart + length, true);
                double maxPrice = rangeExtreme(highs, indexStart, indexStart + length, false);
                double line = 0;
                if (maxPrice != minPrice) {
                    line = ((maxPrice - close) * 100) / (maxPrice - minPrice);
                }
                wr10.add(new ChartEntry(i, line));
            }

            this.williamsLines = new LineDataSet[]{
                    new LineDataSet(wr5),
                    new LineDataSet(wr10)
            };
            this.williamsDirty = false;
        }

    }

    public LineDataSet[] getRsiLines() {
        if (this.rsiDirty) {
            this.buildRsiLines();
        }
        return this.rsiLines;
    }

    public LineDataSet[] getCciLines() {
        if (this.cciDirty) {
            this.buildCciLines();
        }
        return this.cciLines;
    }

    public LineDataSet[] getDiffLines() {
        if (this.diffDirty) {
            this.buildDiffLines();
        }
        return this.diffLines;
    }

    public LineDataSet[] getWilliamsLines() {
        if (this.williamsDirty) {
            this.buildWilliamsLines();
        }
        return this.williamsLines;
    }

    /**
     * Begins with the counts mapped by TdCountCallback, then scans 13-close windows and writes 1
     * to 9 (or −1 to −9) over positions 4 to 12 of each matching window, skipping nine bars after
     * a match. A window is scanned only while at least one bar follows it.
     */
    public void buildTdSequence() {
        if (this.closes == null || this.closes.size() == 0) {
            return;
        }
        this.tdCounts = SeriesUtils.mapSeries(
                this.closes, new TdCountCallback(this)
        );
        int i = 0;
        while (i + 13 < this.closes.size()) {
            List<Double> slice = this.closes.subList(i, i + 13);
            TD9Type type = detectTd9Pattern(slice);

            switch (type) {
                case RISE:
                    for (int j = 0; j < 9; j++) {
                        this.tdCounts.set(i + 4 + j, j + 1);
                    }
                    i += 9;
                    break;
                case FALL:
                    for (int j = 0; j < 9; j++) {
                        this.tdCounts.set(i + 4 + j, -(j + 1));
                    }
                    i += 9;
                    break;
                default:
                    i++;
            }
        }

        // 末尾不足 13 根时，寻找尚未标记的最长结尾段（8 到 6 根）
        int maxLength = 8;
        int minLength = 6;

        for (; maxLength >= minLength; --maxLength) {
            if (this.tdCounts.size() >= maxLength + 4 && this.tdCounts.get(this.tdCounts.size() - maxLength) == 0) break;
        }

        boolean flag = false;
        // Tries that length and then shorter ones on the last maxLength + 4 closes, which always
        // lie within detectTd9Pattern's 10 to 13 size; it stops at the first match. These partial
        // counts reach at most 8, so calcData never shows them on a candle.
        for (; maxLength >= 6; --maxLength) {
            if (this.closes.size() < maxLength + 4) continue;
            List<Double> patternSlice = this.closes.subList(this.closes.size() - (maxLength + 4), this.closes.size());
            TD9Type type = detectTd9Pattern(patternSlice);

            switch (type) {
                case RISE:
                    for (int j = 0; j < maxLength; j++) {
                        this.tdCounts.set(this.tdCounts.size() - maxLength + j, j + 1);
                    }
                    flag = true;
                    break;
                case FALL:
                    for (int j = 0; j < maxLength; j++) {
                        this.tdCounts.set(this.tdCounts.size() - maxLength + j, -(j + 1));
                    }
                    flag = true;
                    break;
            }
            if (flag) return;
        }
    }

    /**
     * Accepts only 10 to 13 values and compares each value from index 4 on with the one four
     * places earlier. RISE needs every comparison to be strictly higher and FALL every one to be
     * strictly lower; an equal pair counts for neither, so a 13-value list needs all 9 comparisons
     * to agree.
     */
    public static TD9Type detectTd9Pattern(List<Double> values) {
        if (values == null) {
            return TD9Type.NONE;
        }
        int size = values.size();
        if (size < 10 || size > 13) {
            return TD9Type.NONE;
        }
        int rise = 0;
        int fall = 0;
        for (int i = 4; i < size; i++) {
            double before = values.get(i - 4);
            double now = values.get(i);
            if (before < now) {
                rise++;
            } else if (before > now) {
                fall++;
            }
        }
        if (rise + 4 == size) {
            return TD9Type.RISE;
        }
        if (fall + 4 == size) {
            return TD9Type.FALL;
        }
        return TD9Type.NONE;
    }

    public final void buildVolumeBars() {
        List<ChartEntry> volumeEntries = new ArrayList<>(this.pointCount);
        for (int idx = 0; idx < this.pointCount; idx++) {
            volumeEntries.add(new ChartEntry(idx, this.volumes.get(idx)));
        }
        this.volumeBars = new VolumeDataSet(volumeEntries);
    }

    public List<Double> getTimes() {
        return this.times;
    }

    /** The number of bars. */
    public int getEntryCount() {
        // Stays 0 until calcData has built the candle set.
        return candles == null ? 0 : candles.getEntryCount();
    }

    public CandleDataSet getCandles() {
        return this.candles;
    }

    public VolumeDataSet getVolumeBars() {
        return this.volumeBars;
    }

    public List<Double> getHighs() {
        return this.highs;
    }

    public List<Double> getLows() {
        return this.lows;
    }

    /**
     * Intraday keys go through CurveUtil.timestampFromHXTime, are formatted by DateFormatUtils and
     * parsed again as wall time at UTC−4 or UTC−5, chosen by whether daylight saving is in effect
     * now rather than on the key's date. Daily keys are read as midnight at the same kind of
     * offset. A parse failure is printed and 0 is returned.
     */
    public static long dateKeyToMillis(int dateKey, ChartModel.Period period) {
        if (isIntraday(period)) {
            long millis = CurveUtil.timestampFromHXTime(dateKey);
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            if(DateUtils.isDaylightSavingNow()){
                sdf.setTimeZone(TimeZone.getTimeZone("GMT-4:00"));
            } else {
                sdf.setTimeZone(TimeZone.getTimeZone("GMT-5:00"));
            }
            Date date = null;
            try {
                date = sdf.parse(DateFormatUtils.formatDateTime(millis));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return date != null ? date.getTime() : 0;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyyMMdd", Locale.getDefault());
        if (DateUtils.isEasternDaylight()) {
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-4:00"));
        } else {
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT-5:00"));
        }
        Date date = null;
        try {
            date = dateFormat.parse(String.valueOf(dateKey));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0;
    }

    @Override
    public long getTimeMillis(int index, ChartModel.Period period) {
        if (this.times == null) {
            return 0;
        }
        if (index >= this.times.size() - 1 || index < 0) {
            return 0;
        }
        int key = this.times.get(index).intValue();
        return keyToMillis(key, period);
    }

    @Override
    public int findIndex(long timestamp, ChartModel.Period period) {
        int low = 0;
        int high = this.times.size() - 1;
        double lastX = this.times.get(high);
        if (lastX < timestamp) {
            return -1;
        }
        double firstX = this.times.get(0);
        if (firstX > timestamp) {
            return -2;
        }
        while (low < high) {
            if (this.times.get(low) == timestamp) {
                return low;
            }
            if (this.times.get(high) == timestamp) {
                return high;
            }
            int mid = (low + high) / 2;
            if (mid == low || mid == high) {
                return mid;
            }
            double value = this.times.get(mid);
            if (value > timestamp) {
                high = mid;
            } else if (value < timestamp) {
                low = mid;
            } else {
                return mid;
            }
        }
        return -3;
    }

    @Override
    public long getLastTimeMillis(ChartModel.Period period) {
        if (CollectionUtils.isEmpty(this.times)) {
            return 0;
        }
        int key = this.times.get(this.times.size() - 1).intValue();
        return keyToMillis(key, period);
    }

    @Override
    public float getCloseValue(int index) {
        if (!CollectionUtils.isEmpty(this.closes)) {
            if (index >= 0 && index < this.closes.size()) {
                return this.closes.get(index).floatValue();
            }
        }
        return 0.0f;
    }

    /**
     * Looks at every trade placed on this bar, with types 1 and 3 counted as buys and all others
     * as sells; the last matching trade sets the result. A buy and a sell on the same bar use code
     * 5, which compares the buy price with the sell price. Trades whose xIndex is negative never
     * match any bar.
     */
    public final int tradeMarkerAt(int timeIndex) {
        double buy = 0;
        double sell = 0;
        int result = 0;
        boolean hasBuy = false;
        boolean hasSell = false;
        for (int i = 0; i < this.trades.size(); i++) {
            if (this.trades.get(i).getxIndex() == timeIndex) {
                if (trades.get(i).getType() == 1 || trades.get(i).getType() == 3) {
                    buy = trades.get(i).getTradePrice();
                    hasBuy = true;
                } else {
                    sell = trades.get(i).getTradePrice();
                    hasSell = true;
                }
                double value = trades.get(i).getTradePrice();
                if (hasBuy && hasSell) {
                    result = this.markerType(5, buy, sell, false);
                } else {
                    // True when this bar closed above the previous one; always false at bar 0.
                    boolean previousUpper = timeIndex > 0
                            && closes.get(timeIndex) > closes.get(timeIndex - 1);
                    result = this.markerType(trades.get(i).getType(), value, closes.get(timeIndex), previousUpper);
                }
            }
        }
        return result;
    }

    /**
     * Formats the key's date in the default time zone and compares it with the stored date,
     * updating that field as a side effect, so calls must follow bar order to find day boundaries.
     */
    public final boolean isNewDayAt(double f, ChartModel.Period _period) {
        long millisecond = keyToMillis((int)f, _period);
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd", Locale.getDefault());
        String dateNow = sdf.format(new Date(millisecond));
        if (!dateNow.equals(date)) {
            date = dateNow;
            return true;
        }
        return false;
    }

    /**
     * Unlike dateKeyToMillis, daily keys here are parsed in the device's default time zone; a
     * parse failure returns 0.
     */
    public static long keyToMillis(int key, ChartModel.Period period) {
        if (isIntraday(period)) {
            return CurveUtil.timestampFromHXTime(key);
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyyMMdd", Locale.getDefault());
        Date date = null;
        try {
            date = dateFormat.parse(String.valueOf(key));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0;
    }

    /**
     * Emits one entry per bar from index length − 1; closes 1 to 5 with length 5 give a single
     * entry at x = 4 with value 3.
     */
    public final List<ChartEntry> smaSeries(int length, List<Double> data) {
        List<ChartEntry> entries = new ArrayList<>(data.size());
        for (int i = length - 1; i < data.size(); i++) {
            double sum = sumRange(data, i - length + 1, i + 1);
            entries.add(new ChartEntry(i, sum / (double) length));
        }
        return entries;
    }

    /**
     * Seeded with the first value, then each entry blends the new value with the previous entry
     * using the weight 2 / (length + 1).
     */
    public final List<ChartEntry> emaSeries(int length, List<Double> data) {
        List<ChartEntry> entries = new ArrayList<>(data.size());
        for (int i = 0; i < data.size(); i++) {
            double value = data.get(i);
            if (i == 0) {
                entries.add(new ChartEntry(i, value));
                continue;
            }

            ChartEntry previous = entries.get(i - 1);
            double prevValue = previous.y;
            double emaValue = exponentialSmooth(value, length, prevValue);
            entries.add(new ChartEntry(i, emaValue));
        }
        return entries;
    }

    /**
     * Builds a per-day volume-weighted average price: amount and volume totals reset on each new
     * day, and each bar plots total amount / total volume. Amount 1000 over volume 100 gives 10,
     * and a next bar adding 2200 over 200 gives 3200 / 300 ≈ 10.67. When either total is not
     * positive, the bar's (high + low) / 2 is used instead.
     */
    public final LineDataSet[] buildPeriodLines(ChartModel.Period _period) {
        if (CollectionUtils.isEmpty(this.times)) {
            return new LineDataSet[0];
        }
        date = null;
        List<ChartEntry> averages = new ArrayList<>();
        List<LineDataSet> sets = new ArrayList<>();
        double amountSum = 0;
        double volumeSum = 0;
        for (int i = 0; i < this.amounts.size(); i++) {
            boolean newDay = isNewDayAt(this.times.get(i), _period);
            if (newDay) {
                amountSum = 0;
                volumeSum = 0;
            }
            amountSum += amounts.get(i);
            volumeSum += volumes.get(i);
            if (volumeSum > 0 && amountSum > 0) {
                // The third ChartEntry argument marks bars that open a new day.
                averages.add(new ChartEntry(i, amountSum / volumeSum, newDay));
            } else {
                averages.add(new ChartEntry(i, (lows.get(i) + highs.get(i)) / 2.0, newDay));
            }
        }

        if (!CollectionUtils.isEmpty(averages)) {
            sets.add(new LineDataSet(averages));
        }

        LineDataSet[] result = new LineDataSet[sets.size()];
        for (int i = 0; i < sets.size(); i++) {
            result[i] = sets.get(i);
        }
        this.periodDirty = false;
        return result;
    }

    /**
     * Reuses the cached lines only when the bar count is unchanged and no lazy pass has marked
     * them dirty; a tick merged into the last bar keeps the count but sets periodDirty, which
     * forces a rebuild.
     */
    public LineDataSet[] getCachedPeriodLines(ChartModel.Period _period) {
        if (this.cachedPeriodLines != null
                && this.times.size() == this.cachedCount
                && !this.periodDirty) {
            return this.cachedPeriodLines;
        }
        this.cachedPeriodLines = buildPeriodLines(_period);
        this.cachedCount = this.times.size();
        return this.cachedPeriodLines;
    }

    /**
     * Returns null before candles exist; otherwise returns a flat line at costBasis spanning
     * barOffset + candle-count x positions, rebuilt when missing or when its entry count differs
     * from the candle count.
     */
    @Nullable
    public LineDataSet getCostLine() {
        if (this.candles == null) {
            return null;
        } else {
            int candleCount = this.candles.getEntryCount();
            if (this.costLine == null || this.costLine.getEntryCount() != candleCount) {
                List<ChartEntry> costEntries = new ArrayList<>(candleCount);
                for (int i = 0; i < barOffset + candleCount; i++) {
                    costEntries.add(new ChartEntry(i, costBasis));
                }
                this.costLine = new LineDataSet(costEntries);
            }
            return this.costLine;
        }

    }

    /**
     * For each transaction on this stock it sets costBasis to holding cost / quantity, rounded
     * half up to 5 places, so cost 1000 over 3 shares gives 333.33333. A missing holding gives 0,
     * and a holding with zero quantity makes BigDecimal.divide throw ArithmeticException.
     */
    public void loadCostBasis() {
        if (this.stockCode == null) {
            return;
        }
        List<TransactionBean> trades =  PositionManager.getInstance().getTransactions();
        for (int i = 0; i < trades.size(); i++) {
            if (this.stockCode.equals(trades.get(i).getStockCode())) {

                // 成本价 = 总成本 / 持仓数量
                HoldingStockEntity holdingStock = PositionManager.getInstance().getHolding(this.stockCode);
                if (holdingStock == null) {
                    this.costBasis = 0.0;
                    continue;
                }
                BigDecimal totalNum = new BigDecimal(holdingStock.getNum());
                this.costBasis = new BigDecimal(holdingStock.getCost()).divide(totalNum, 5,
                        BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        }
    }

    /**
     * Converts each matching trade's timestamp to a key for this.period and stores the bar index
     * from findIndex on the TransactionBean passed in, so the caller's objects are changed. A
     * trade outside the chart range gets a negative index.
     */
    public final void attachTrades(List<TransactionBean> marks) {
        for (int i = 0; i < marks.size(); i++) {
            if (this.stockCode.equals(marks.get(i).getStockCode())) {
                    int index = findIndex(millisToDateKey(marks.get(i).getTimestamp(),this.period) ,this.period);
                    marks.get(i).setxIndex(index);
                    this.trades.add(marks.get(i));
            }
        }
    }

    public static double signalSmooth(double value, long span, double previous) {
        return exponentialSmooth(value, span, previous);
    }

    /**
     * Weighted average of numerator/period new value and the rest of the previous value; a value
     * of 3 with period 6, numerator 1 and previous 0 gives 0.5. A NaN value counts as 0.
     */
    public static double smoothValue(double value, int period, int numerator, double previous) {
        if (Double.isNaN(value)) {
            value = 0.0;
        }
        return ((double) numerator * value + previous * (double) (period - numerator)) / (double) period;
    }

    /**
     * The end index is exclusive; a null list, a list shorter than end, or an empty range returns
     * 0.0.
     */
    public static double rangeExtreme(List<Double> values, int start, int end, boolean isMin) {
        if (values == null || values.size() < end || start >= end) {
            return 0.0;
        }
        double result = values.get(start);
        for (int k = start + 1; k < end; k++) {
            double candidate = values.get(k);
            result = isMin ? Math.min(result, candidate) : Math.max(result, candidate);
        }
        return result;
    }

    /**
     * End index is exclusive, and there is no bounds check, so callers must keep both ends within
     * the list.
     */
    public final double sumRange(List<Double> values, int start, int end) {
        double total = 0.0;
        for (int idx = start; idx < end; idx++) {
            total += values.get(idx);
        }
        return total;
    }

    /**
     * Divides by count + 1: values 9 and 11 around a mean of 10 give √(2 / 3) ≈ 0.816. A null or
     * empty list returns 0.
     */
    public static double stdDev(double mean, List<Double> values) {
        double sum = 0;
        if (values == null || values.isEmpty()) {
            return sum;
        }
        int count = values.size();
        for (int i = 0; i < count; i++) {
            double value = values.get(i);
            double diff = value - mean;
            sum += diff * diff;
        }
        return Math.sqrt(sum / (count + 1.0));
    }

    /**
     * Smoothing weight 2 / (span + 1): a value of 13, span 12 and previous 10 give (26 + 110) / 13
     * ≈ 10.46.
     */
    public static double exponentialSmooth(double value, long span, double prev) {
        return (value * 2.0 + (double) (span - 1) * prev) / (double) (span + 1);
    }

    public static double diff(double fast, double slow) {
        return fast - slow;
    }

    public static double histogram(double dif, double dea) {
        return (dif - dea) * 2.0;
    }

    /**
     * Buy types 1 and 3 return 1 below the reference, 3 above it, and 2 or 12 at equality
     * depending on up. Sell types 2 and 4 return 4, 6, or 5 or 15 in the same way. Any other type
     * returns 7, 8 or 9 without looking at up.
     */
    public final int markerType(int tradeType, double tradePrice, double refPrice, boolean up) {
        if (tradeType == 1 || tradeType == 3) {
            if (tradePrice < refPrice) {
                return 1;
            }
            return tradePrice == refPrice ? (up ? 2 : 12) : 3;
        }
        if (tradeType != 2 && tradeType != 4) {
            if (tradePrice < refPrice) {
                return 7;
            }
            return tradePrice == refPrice ? 8 : 9;
        }
        if (tradePrice < refPrice) {
            return 4;
        }
        if (tradePrice == refPrice) {
            return up ? 5 : 15;
        }
        return 6;
    }

}
