package unnamed;

import com.global.oem.wvbcurvedata.sharedapi.data.TechData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Intraday (timeshare) chart data of one stock and trade day: the chart series (items), the trade
 * time ranges that make the time axis, the trade date, the pre-close price and the time period.
 * Callers read the same values under several names (charts/series/chartDataList/dataList for the
 * items, timeAxisArray/axis/primaryTimeRanges for the time ranges, dateKey for the trade date,
 * basePrice for the pre-close price, timeAxisPeriod/tradeInfo for the period, stockModel/stock for
 * the metadata, minuteWindowType for the description): each name here reads the one value.
 */
public class TimeshareData extends TechData {

    private Long tradeDate;
    private Double preClosePrice;
    private Double openPrice;
    private Double firstValue;
    private String timePeriod;
    private String timeZone = "";
    private String tradeSession;
    private int minuteTicks;
    private TimeRange2[] timeRanges;
    private TimeRange2[] secondaryTimeRanges;

    public Long getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(Long tradeDate) {
        this.tradeDate = tradeDate;
    }

    public Long getDateKey() {
        return tradeDate;
    }

    public Double getPreClosePrice() {
        return preClosePrice;
    }

    public void setPreClosePrice(Double preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public Double getBasePrice() {
        return preClosePrice;
    }

    public Double getOpenPrice() {
        return openPrice;
    }

    public void setOpenPrice(Double openPrice) {
        this.openPrice = openPrice;
    }

    public Double getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(Double firstValue) {
        this.firstValue = firstValue;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

    public String getTimeAxisPeriod() {
        return timePeriod;
    }

    public String getTradeInfo() {
        return timePeriod;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getTradeSession() {
        return tradeSession;
    }

    public void setTradeSession(String tradeSession) {
        this.tradeSession = tradeSession;
    }

    public int getMinuteTicks() {
        return minuteTicks;
    }

    public void setMinuteTicks(int minuteTicks) {
        this.minuteTicks = minuteTicks;
    }

    public String getMinuteWindowType() {
        return getDescription();
    }

    public void setMinuteWindowType(String minuteWindowType) {
        setDescription(minuteWindowType);
    }

    public StockModel getStockModel() {
        return getMetadata();
    }

    public StockModel getStock() {
        return getMetadata();
    }

    public void setStock(StockModel stock) {
        setMetadata(stock);
    }

    public TimeRange2[] getTimeRanges() {
        return timeRanges;
    }

    public void setTimeRanges(TimeRange2[] timeRanges) {
        this.timeRanges = timeRanges;
    }

    public TimeRange2[] getTimeAxisArray() {
        return timeRanges;
    }

    public TimeRange2[] getAxis() {
        return timeRanges;
    }

    public void setAxis(TimeRange2[] axis) {
        this.timeRanges = axis;
    }

    public TimeRange2[] getPrimaryTimeRanges() {
        return timeRanges;
    }

    public void setPrimaryTimeRanges(TimeRange2[] timeRanges) {
        this.timeRanges = timeRanges;
    }

    public TimeRange2[] getSecondaryTimeRanges() {
        return secondaryTimeRanges;
    }

    public void setSecondaryTimeRanges(TimeRange2[] secondaryTimeRanges) {
        this.secondaryTimeRanges = secondaryTimeRanges;
    }

    public List<TechDetail> getCharts() {
        return getItems();
    }

    public List<TechDetail> getSeries() {
        return getItems();
    }

    public void setSeries(List<? extends TechDetail> series) {
        setItems(new ArrayList<>(series));
    }

    public List<TechDetail> getChartDataList() {
        return getItems();
    }

    public List<TechDetail> getDataList() {
        return getItems();
    }

    /** The first series (a pushed timeshare point carries one), or null when there is none. */
    public TechDetail getChartData() {
        List<TechDetail> items = getItems();
        return items.isEmpty() ? null : items.get(0);
    }

    /**
     * Merges other into this and returns this: the series and tags as TechData merges them, each
     * value that is unset here is taken from other, and other's time ranges are appended to these
     * (callers dedupe them afterwards).
     */
    public TimeshareData mergeWith(TimeshareData other) {
        if (other == null || other == this) {
            return this;
        }
        merge(other);
        if (tradeDate == null) tradeDate = other.tradeDate;
        if (preClosePrice == null) preClosePrice = other.preClosePrice;
        if (openPrice == null) openPrice = other.openPrice;
        if (firstValue == null) firstValue = other.firstValue;
        if (timePeriod == null) timePeriod = other.timePeriod;
        if (timeZone == null || timeZone.isEmpty()) timeZone = other.timeZone;
        if (tradeSession == null) tradeSession = other.tradeSession;
        if (minuteTicks == 0) minuteTicks = other.minuteTicks;
        timeRanges = concat(timeRanges, other.timeRanges);
        secondaryTimeRanges = concat(secondaryTimeRanges, other.secondaryTimeRanges);
        return this;
    }

    public TimeshareData combine(TimeshareData other) {
        return mergeWith(other);
    }

    private static TimeRange2[] concat(TimeRange2[] a, TimeRange2[] b) {
        if (a == null || a.length == 0) return b;
        if (b == null || b.length == 0) return a;
        TimeRange2[] all = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
