/*
 * A details panel of a date plus six title and value pairs, inflated from a layout into this view
 * once XML inflation finishes. bindModel hands each text view to an IHighlightModel together with
 * two indexes, and the model fills the text. The digits in each field name follow the two indexes
 * passed for it: titleView10 gets 1 and 0.
 */
package com.ellevik.stockscreener.chart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.chart.model.IHighlightModel;

public class HighlightDetailsView extends LinearLayout {
    public TextView dateView;
    public TextView titleView00, valueView00;
    public TextView titleView10, valueView10;
    public TextView titleView20, valueView20;
    public TextView titleView01, valueView01;
    public TextView titleView11, valueView11;
    public TextView titleView21, valueView21;

    public HighlightDetailsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Item views 1 to 3 get first index 0, 1, 2 with second index 0, and items 4 to 6 get the same
     * with second index 1. Call this only after onFinishInflate, since every field is null until
     * then.
     */
    public void bindModel(IHighlightModel model) {
        model.displayDate(dateView);
        model.displayTitle(titleView00, 0, 0);
        model.displayValue(valueView00, 0, 0);
        model.displayTitle(titleView10, 1, 0);
        model.displayValue(valueView10, 1, 0);
        model.displayTitle(titleView20, 2, 0);
        model.displayValue(valueView20, 2, 0);
        model.displayTitle(titleView01, 0, 1);
        model.displayValue(valueView01, 0, 1);
        model.displayTitle(titleView11, 1, 1);
        model.displayValue(valueView11, 1, 1);
        model.displayTitle(titleView21, 2, 1);
        model.displayValue(valueView21, 2, 1);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The layout is attached into this view, and each lookup below depends on the id it
        // defines; a missing id leaves that field null, and bindModel hands that null to the
        // model.
        LayoutInflater.from(getContext()).inflate(R.layout.view_highlight_details, this, true);
        dateView = findViewById(R.id.time);

        titleView00 = findViewById(R.id.item1);
        valueView00 = findViewById(R.id.item1_value);

        titleView10 = findViewById(R.id.item2);
        valueView10 = findViewById(R.id.item2_value);

        titleView20 = findViewById(R.id.item3);
        valueView20 = findViewById(R.id.item3_value);

        titleView01 = findViewById(R.id.item4);
        valueView01 = findViewById(R.id.item4_value);

        titleView11 = findViewById(R.id.item5);
        valueView11 = findViewById(R.id.item5_value);

        titleView21 = findViewById(R.id.item6);
        valueView21 = findViewById(R.id.item6_value);
    }
}
