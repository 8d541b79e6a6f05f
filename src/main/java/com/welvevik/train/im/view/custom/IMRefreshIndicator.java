/*
 * Builds a loading footer in code as one horizontal, centred row: an indeterminate spinner 20dp
 * square, then the bottom-refreshing label. Half the spinner size serves as the vertical padding
 * and as the gap before the label.
 */
package com.welvevik.train.im.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import unnamed.StringRes2;

/**
 * Footer of the chat lists' pull-up loading: a small spinner and the loading label in one centred
 * row.
 */
public class IMRefreshIndicator extends LinearLayout {

    public IMRefreshIndicator(Context context) {
        this(context, null);
    }

    public IMRefreshIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Converts 20dp to pixels; at density 2.0 this gives 40 px, so the padding and the label's
        // left margin are 20 px.
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        int padding = size / 2;
        setPadding(0, padding, 0, padding);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(size, size));
        TextView label = new TextView(context);
        label.setText(StringRes2.tg_pull_to_refresh_from_bottom_refreshing_label);
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.leftMargin = padding;
        addView(label, labelParams);
    }
}
