package com.alrivia.sdk.charts.components;

import android.graphics.Color;

/**
 * The text a chart writes in its bottom right corner; charts that need none switch it off.
 */
public class Description {

    private boolean mEnabled = true;

    private String text = "";

    private int textColor = Color.BLACK;

    private float textSize = 24f;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        textSize = size;
    }
}
