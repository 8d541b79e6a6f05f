/*
 * Shows a start and end date label pair, formatting raw date strings or numbers through
 * CurveDataHelper.formatUsDate and keeping the formatted texts so the pair can collapse to a
 * single label showing the end date and expand back.
 */
package com.evtanix.android.view.forecast.forecast;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellevik.stockscreener.R;

import unnamed.CurveDataHelper;
import unnamed.LogUtil2;

public class DatePeriod extends RelativeLayout {

    public TextView startView;

    public TextView endView;

    /**
     * Last formatted texts, kept for changedRightShow; null until setTexts succeeds.
     */
    public String startText;
    public String endText;

    public DatePeriod(Context context) {
        super(context);
    }

    public DatePeriod(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DatePeriod(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * When hidden, the start view shows the end text and the end view is GONE; when shown, both
     * return to their own texts. Does nothing before inflation binds endView.
     */
    public void changedRightShow(boolean show) {
        if (endView == null) {
            return;
        }
        if (show) {
            startView.setText(startText);
            endView.setVisibility(VISIBLE);
        } else {
            startView.setText(endText);
            endView.setVisibility(GONE);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        startView = findViewById(R.id.period_start);
        endView = findViewById(R.id.period_end);
    }

    public void setDateColor(int color) {
        startView.setTextColor(color);
        endView.setTextColor(color);
    }

    /**
     * Both texts must be non-empty; otherwise the views and saved texts stay unchanged.
     */
    public void setTexts(String start, String end) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return;
        }
        startText = CurveDataHelper.formatUsDate(start);
        endText = CurveDataHelper.formatUsDate(end);
        startView.setText(startText);
        endView.setText(endText);
    }

    /**
     * Casts each value to long, dropping any fraction (12.9 becomes "12"), then uses the String
     * overload; a NumberFormatException on that path is logged and leaves the previous texts.
     */
    public void setTexts(double start, double end) {
        try {
            setTexts(String.valueOf((long) start), String.valueOf((long) end));
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
        }
    }
}
