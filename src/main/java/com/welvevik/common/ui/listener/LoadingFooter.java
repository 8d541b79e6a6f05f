/*
 * Builds its layout in code: a horizontal, centred row holding a spinner and a label, padded from
 * a 12dp value. setState is the one place that changes what shows, and the constructor calls it so
 * the footer starts hidden.
 */
package com.welvevik.common.ui.listener;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Footer row of a paged list showing its load state: NORMAL (ready for the next page, shows
 * nothing), LOADING (spinner and "加载中..."), END (no more rows: "没有更多了"). It starts NORMAL.
 */
public class LoadingFooter extends LinearLayout {

    public enum State {
        NORMAL, LOADING, END
    }

    private final ProgressBar progressBar;
    private final TextView textView;
    private State state;

    public LoadingFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 12dp in pixels through the display density, e.g. 36 px at density 3. It serves as the
        // vertical padding, the label's left gap and half the spinner size.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        progressBar = new ProgressBar(context);
        // The spinner is square at twice the padding, 24dp.
        int size = padding * 2;
        addView(progressBar, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setPadding(padding, 0, 0, 0);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setState(State.NORMAL);
    }

    public State getState() {
        return state;
    }

    /**
     * state must not be null, because a switch on a null enum throws a NullPointerException.
     */
    public void setState(State state) {
        this.state = state;
        switch (state) {
            case LOADING:
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                textView.setText("加载中...");
                break;
            case END:
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                textView.setText("没有更多了");
                break;
            // NORMAL hides the whole footer and leaves the spinner and text as they were; LOADING
            // and END set both before showing it again.
            default:
                setVisibility(View.GONE);
                break;
        }
    }
}
