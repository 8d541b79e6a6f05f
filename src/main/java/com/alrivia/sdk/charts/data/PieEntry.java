/*
 * Stores a slice value as the entry's y, with x fixed at 0 in every constructor; the label is held
 * apart and stays null unless a constructor or setLabel gives one.
 */
package com.alrivia.sdk.charts.data;

/**
 * A pie slice: its value (the y) and its label.
 */
public class PieEntry extends Entry {

    private String label;

    public PieEntry(float value) {
        super(0f, value);
    }

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
