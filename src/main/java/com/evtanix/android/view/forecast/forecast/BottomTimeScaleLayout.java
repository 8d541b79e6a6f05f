/*
 * Shows a time scale under a chart: a DatePeriod with start and end labels, a right-hand block and
 * a period caption, all found by id once inflation finishes. Callers set colors, texts and widths
 * through it; the width setters cast the date area's params to LinearLayout.LayoutParams, so its
 * parent must be a LinearLayout.
 */
package com.evtanix.android.view.forecast.forecast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellevik.stockscreener.R;
import com.landevex.skinwidget.base.SkinLinearLayout;

public class BottomTimeScaleLayout extends SkinLinearLayout {

    public DatePeriod datePeriod;

    public TextView periodText;

    public RelativeLayout rightLayout;

    public BottomTimeScaleLayout(Context context) {
        super(context);
    }

    public BottomTimeScaleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomTimeScaleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The three child views are null until this runs, so every setter relies on inflation having
     * finished; only setRightWidth checks for null.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        datePeriod = findViewById(R.id.bottom_date_period);
        rightLayout = findViewById(R.id.bottom_right_period);
        periodText = findViewById(R.id.period_text);
    }

    public void setDateColor(int color) {
        datePeriod.setDateColor(color);
    }

    public void setDatePadding(int l, int r) {
        datePeriod.setPadding(l, 0, r, 0);
    }

    /**
     * Gives the date area its weighted share of totalWidth, truncated to int: 1000 px with
     * divideSupport 3 and cycleSupport 1 gives 1000*3/4 = 750 px.
     */
    public void setDivideWidth(int totalWidth, double divideSupport, double cycleSupport) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) datePeriod.getLayoutParams();
        layoutParams.width = (int) ((double) totalWidth * divideSupport / (divideSupport + cycleSupport));
        datePeriod.setLayoutParams(layoutParams);
    }

    public void setPeriodContent(String period) {
        periodText.setText(period);
    }

    /**
     * Sets the right block to width and the date area to the rest of this layout's current width,
     * e.g. 1080 and 300 give 780; when isLeftWide is true the date area drops its end label.
     */
    public void setRightWidth(int width, boolean isLeftWide) {
        if (rightLayout != null && datePeriod != null) {
            ViewGroup.LayoutParams layoutParams = rightLayout.getLayoutParams();
            layoutParams.width = width;
            rightLayout.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) datePeriod.getLayoutParams();
            ll.width = getWidth() - width;
            datePeriod.setLayoutParams(ll);
            datePeriod.changedRightShow(!isLeftWide);
        }
    }

    public void setTimes(String startText, String endText) {
        datePeriod.setTexts(startText, endText);
    }

    public void setTimes(double startText, double endText) {
        datePeriod.setTexts(startText, endText);
    }
}
