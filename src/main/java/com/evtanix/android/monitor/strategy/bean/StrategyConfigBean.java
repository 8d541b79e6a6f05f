/*
 * Carries monitor timing and sampling settings; the interval getters turn seconds into
 * milliseconds, so interval 5 gives 5000.
 */
package com.evtanix.android.monitor.strategy.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import unnamed.RandomUtil;

@Keep
public class StrategyConfigBean {

    public static final int MILLION = 1000;

    @SerializedName("interval")
    private int gatherInterval;

    @SerializedName("aggre_time")
    private int aggregatorInterval;

    @SerializedName("aggre_count")
    private int aggregatorThreshold;

    @SerializedName("sampling_rate")
    private int samplingRate = MILLION;

    //时间单位为秒，转变使用的单位为毫秒
    public int getAggregatorInterval() {
        return aggregatorInterval * MILLION;
    }

    public int getAggregatorThreshold() {
        return aggregatorThreshold;
    }

    public int getGatherInterval() {
        return gatherInterval * MILLION;
    }

    /**
     * Rates of 1000 or more, or of 0 or less, always open; otherwise it opens when RandomUtil's
     * value is at most samplingRate.
     */
    public boolean isOpenByRandom() {
        return samplingRate >= MILLION || samplingRate <= 0 || RandomUtil.INSTANCE.randomInt() <= samplingRate;
    }
}
