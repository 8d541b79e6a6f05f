package com.alrivia.sdk.charts.data;

import unnamed.ChartEntry;

/**
 * A chart point: the x position of the value on top of what ChartEntry holds (y, icon, data).
 */
public class Entry extends ChartEntry {

    private float x = 0f;

    /** An entry that only marks the x position; y stays 0. */
    public Entry(int x) {
        this.x = x;
    }

    public Entry(float x, float y) {
        super(y);
        this.x = x;
    }

    public Entry(float x, float y, Object data) {
        super(y, data);
        this.x = x;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }
}
