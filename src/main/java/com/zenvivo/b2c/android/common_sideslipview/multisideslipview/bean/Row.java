/*
 * Abstract row giving its column count and row index; the background colour is white and the
 * background resource 0 unless a subclass overrides them.
 */
package com.zenvivo.b2c.android.common_sideslipview.multisideslipview.bean;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

abstract public class Row {
    public abstract int getColumnCount();

    abstract public int getRowPosition();

    @ColorInt
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @DrawableRes
    public int getBackgroundResource() {
        return 0;
    }
}
