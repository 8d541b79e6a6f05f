/*
 * Counts int samples into histogram buckets, where bucket holds the boundaries and counts holds
 * one more slot than there are boundaries.
 */
package com.evtanix.android.monitor.aggregator.histogram;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.Arrays;

import unnamed.LogWriter2;

@Keep
public class HistogramParam {

    private static final String TAG = "Monitor.HistogramParam";

    //直方图的桶边界
    private int[] bucket;

    private int[] counts;

    /**
     * Linear scan for the first boundary strictly greater than value; with bucket [10, 20], 5 goes
     * to slot 0, 10 and 15 to slot 1, and 25 to slot 2.
     */
    private int findRightIndex(int value) {
        int index = 0;
        for (; index < bucket.length; ++index) {
            if (bucket[index] > value) {
                return index;
            }
        }
        return bucket.length;
    }

    public void add(int value) {
        if (bucket == null || bucket.length == 0) {
            LogWriter2.error(TAG, "add->bucket == null || bucket.length == 0");
            return;
        }
        // Samples are dropped with an error log until counts has exactly bucket.length + 1 slots.
        if (counts == null || counts.length != bucket.length + 1) {
            LogWriter2.error(TAG, "add->counts == null || counts.length error");
            return;
        }
        int index = findRightIndex(value);
        counts[index]++;
    }

    /**
     * The copy receives the same array objects, not new ones, so add on either instance changes
     * both counts.
     */
    public HistogramParam copy() {
        HistogramParam param = new HistogramParam();
        param.setCounts(counts);
        param.setBucket(bucket);
        return param;
    }

    public int[] getBucket() {
        return bucket;
    }

    public int[] getCounts() {
        return counts;
    }

    public void setBucket(@NonNull int[] bucket) {
        this.bucket = bucket;
    }

    public void setCounts(int[] counts) {
        this.counts = counts;
    }

    @Override
    public String toString() {
        return "HistogramParam{" +
                "bucket=" + Arrays.toString(bucket) +
                ", counts=" + Arrays.toString(counts) +
                '}';
    }
}
