/*
 * Holds one heat-map boundary as its raw string, with a text description and a color resource id.
 * The color is set afterwards through a chainable setter, and the raw string can be read back as a
 * BigDecimal.
 */
package com.evtanix.android.weituo.shouye.heatmap.request;

import androidx.annotation.ColorRes;
import androidx.annotation.Keep;

import java.math.BigDecimal;

import unnamed.NumberParseUtils;

@Keep
public class BoundaryEntity {
    private String rawData;
    private String description;
    /**
     * Not set by the constructor; it stays 0 until setColor is called.
     */
    private @ColorRes int color;

    public BoundaryEntity(String rawData, String description) {
        this.rawData = rawData;
        this.description = description;
    }

    public int getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public String getRawData() {
        return rawData;
    }

    /**
     * Parses rawData on every call instead of caching it, so the result follows a later
     * setRawData; 0 is the fallback passed to NumberParseUtils.
     */
    public BigDecimal getRawDataBigDecimal() {
        return NumberParseUtils.parseBigDecimalOrDefault(rawData, 0);
    }

    /**
     * Returns this so the color can be chained onto construction, e.g. new BoundaryEntity(raw,
     * desc).setColor(id).
     */
    public BoundaryEntity setColor(@ColorRes int color) {
        this.color = color;
        return this;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }
}
