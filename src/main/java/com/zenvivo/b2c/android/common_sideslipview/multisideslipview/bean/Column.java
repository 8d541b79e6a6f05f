/*
 * Abstract cell: a renderer reads its data, text colour, text size and column index; the
 * background resource is 0 unless a subclass overrides it.
 */
package com.zenvivo.b2c.android.common_sideslipview.multisideslipview.bean;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

abstract public class Column {
    abstract public Object getData();

    @ColorInt
    abstract public int getTextColor();

    abstract public int getTextSize();

    abstract public int getColumnPosition();

    @DrawableRes
    public int getBackgroundResource() {
        return 0;
    }
}
