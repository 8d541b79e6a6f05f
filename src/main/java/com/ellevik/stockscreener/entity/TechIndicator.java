/*
 * Plain data holder for one technical-screening signal: a name, an up/down flag and a signal
 * string. Each Gson key matches its Java field name, so JSON fields map one to one.
 */
package com.ellevik.stockscreener.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 用于技术面筛选技术信号指标个体
 */
public class TechIndicator {
    @SerializedName("indicatorName")
    public String indicatorName;
    /**
     * True marks the indicator as up; false is also the value left in place when the JSON has no
     * such key.
     */
    @SerializedName("indicatorUp")
    public boolean indicatorUp;
    @SerializedName("indicatorSignal")
    public String indicatorSignal;

    /**
     * The no-arg constructor lets instances be built empty and filled afterwards; it leaves both
     * strings null and indicatorUp false.
     */
    public TechIndicator() {

    }

    public String getIndicatorName() {
        return indicatorName;
    }

    public String getIndicatorSignal() {
        return indicatorSignal;
    }

    public boolean isIndicatorUp() {
        return indicatorUp;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }

    public void setIndicatorSignal(String indicatorSignal) {
        this.indicatorSignal = indicatorSignal;
    }

    public void setIndicatorUp(boolean indicatorUp) {
        this.indicatorUp = indicatorUp;
    }

    public TechIndicator(String indicatorName, boolean indicatorUp, String indicatorSignal) {
        this.indicatorName = indicatorName;
        this.indicatorUp = indicatorUp;
        this.indicatorSignal = indicatorSignal;
    }
}
