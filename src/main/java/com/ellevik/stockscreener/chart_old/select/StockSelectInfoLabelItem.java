/*
 * A label-and-value pair. After inflation it loads its own child layout with bottom gravity, keeps
 * the two TextViews and gives the value the app's typeface. Callers set the label and update the
 * value's text and color together, and clearText blanks both texts.
 */
package com.ellevik.stockscreener.chart_old.select;

import app.screener.core.util.TypefaceUtil;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellevik.stockscreener.R;

public class StockSelectInfoLabelItem extends LinearLayout {
    public TextView labelView;
    public TextView valueView;

    public StockSelectInfoLabelItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        setGravity(Gravity.BOTTOM);
        // Attaching the item layout to this LinearLayout is what lets the lookups below find
        // tv_label and tv_value.
        LayoutInflater.from(getContext()).inflate(R.layout.item_stock_sel_info_label, this, true);

        labelView = findViewById(R.id.tv_label);
        valueView = findViewById(R.id.tv_value);

        Typeface typeface = TypefaceUtil.getTypeface(getContext());
        valueView.setTypeface(typeface);
    }

    public void setLabelText(CharSequence text) {
        labelView.setText(text);
    }

    public void setValueText(CharSequence text, int color) {
        valueView.setText(text);
        valueView.setTextColor(color);
    }

    /**
     * Only the texts are cleared, and the value keeps its last text color.
     */
    public void clearText(){
        labelView.setText("");
        valueView.setText("");
    }
}
