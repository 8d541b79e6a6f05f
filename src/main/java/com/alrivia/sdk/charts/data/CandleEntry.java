package com.alrivia.sdk.charts.data;

/**
 * A candle: the high, low, open and close of one period; its y is the middle of high and low.
 */
public class CandleEntry extends Entry {

    private float mShadowHigh;
    private float mShadowLow;
    private float mClose;
    private float mOpen;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        this.mShadowHigh = shadowH;
        this.mShadowLow = shadowL;
        this.mOpen = open;
        this.mClose = close;
    }

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close, Object data) {
        super(x, (shadowH + shadowL) / 2f, data);
        this.mShadowHigh = shadowH;
        this.mShadowLow = shadowL;
        this.mOpen = open;
        this.mClose = close;
    }

    /** high less low */
    public float getShadowRange() {
        return Math.abs(mShadowHigh - mShadowLow);
    }

    /** close less open; negative for a falling candle */
    public float getBodyRange() {
        return Math.abs(mOpen - mClose);
    }

    public float getHigh() {
        return mShadowHigh;
    }

    public void setHigh(float high) {
        this.mShadowHigh = high;
    }

    public float getLow() {
        return mShadowLow;
    }

    public void setLow(float low) {
        this.mShadowLow = low;
    }

    public float getClose() {
        return mClose;
    }

    public void setClose(float close) {
        this.mClose = close;
    }

    public float getOpen() {
        return mOpen;
    }

    public void setOpen(float open) {
        this.mOpen = open;
    }
}
