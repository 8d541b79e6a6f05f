/*
 * A skinnable linear layout subclass that adds no behaviour of its own; each of its three
 * constructors passes its arguments unchanged to the parent, so the view can be built in code or
 * inflated from XML.
 */
package com.alrivia.business.jianqingcang.mingxi;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.landevex.skinwidget.base.SkinLinearLayout;

public class StockOptRecordItemView extends SkinLinearLayout {
    public StockOptRecordItemView(Context context) {
        super(context);
    }

    public StockOptRecordItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StockOptRecordItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
