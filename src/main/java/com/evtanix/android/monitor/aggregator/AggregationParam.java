package com.evtanix.android.monitor.aggregator;

import androidx.annotation.Keep;

import com.evtanix.android.monitor.aggregator.histogram.HistogramParam;

import java.util.Map;

/**
 * One aggregated metric for an interval: how many values were added, their sum, minimum and
 * maximum, and for type 1 a histogram over the buckets given to init. Stored and uploaded as Gson
 * JSON.
 */
@Keep
public class AggregationParam {

    public static final int TYPE_COUNT = 0;
    public static final int TYPE_HISTOGRAM = 1;

    private int type;
    private String name;
    private Map<String, String> extObj;
    private int count;
    private long sum;
    private int min;
    private int max;
    private HistogramParam histogram;

    public AggregationParam(int type) {
        this.type = type;
    }

    /**
     * Sets the bucket boundaries (ascending) of the histogram and clears its counts.
     */
    public void init(int[] bucket) {
        if (bucket == null) {
            return;
        }
        histogram = new HistogramParam();
        histogram.setBucket(bucket);
        histogram.setCounts(new int[bucket.length + 1]);
    }

    public void add(int value) {
        if (count == 0) {
            min = value;
            max = value;
        } else {
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        count++;
        sum += value;
        if (type == TYPE_HISTOGRAM && histogram != null) {
            histogram.add(value);
        }
    }

    public AggregationParam copy() {
        AggregationParam param = new AggregationParam(type);
        param.name = name;
        param.extObj = extObj;
        param.count = count;
        param.sum = sum;
        param.min = min;
        param.max = max;
        if (histogram != null) {
            param.histogram = histogram.copy();
        }
        return param;
    }

    /**
     * Starts a new interval. The histogram gets fresh counts, so a copy taken before keeps its own.
     */
    public void reset() {
        count = 0;
        sum = 0;
        min = 0;
        max = 0;
        if (histogram != null && histogram.getBucket() != null) {
            histogram.setCounts(new int[histogram.getBucket().length + 1]);
        }
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExtObj(Map<String, String> extObj) {
        this.extObj = extObj;
    }
}
