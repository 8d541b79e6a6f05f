/*
 * Stacks a ProgressBar above a centred TextView in a vertical, centred LinearLayout, both built in
 * code. The view starts with both children gone; a caller reveals them with the tip text through
 * showLoadingTipView and collapses them with hideLoadingTipView. The two children always change
 * visibility together.
 */
package com.evtanix.android.weituo.ykfx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a line of text under it, shown while profit and loss data loads.
 */
public class YKLoadingView extends LinearLayout {

    public ProgressBar progressBar;
    public TextView tipView;

    public YKLoadingView(Context context) {
        // Delegates so that every constructor builds the same children.
        this(context, null);
    }

    public YKLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        tipView = new TextView(context);
        tipView.setGravity(Gravity.CENTER);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        hideLoadingTipView();
    }

    public void showLoadingTipView(String tip) {
        tipView.setText(tip);
        progressBar.setVisibility(View.VISIBLE);
        tipView.setVisibility(View.VISIBLE);
    }

    public void hideLoadingTipView() {
        // GONE rather than INVISIBLE, so the hidden children take up no space in the layout.
        progressBar.setVisibility(View.GONE);
        tipView.setVisibility(View.GONE);
    }
}
