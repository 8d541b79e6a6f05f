package com.alrivia.sdk.charts.data;

/**
 * A value of a radar chart; its place round the chart is the index in its data set.
 */
public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }

    public RadarEntry(float value, Object data) {
        super(0f, value, data);
    }

    public float getValue() {
        return getY();
    }
}
