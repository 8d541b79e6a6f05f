package com.alrivia.sdk.charts.components;

import unnamed.ChartAxis;
import unnamed.ColorFormatter;

/**
 * A y axis of the chart. A chart has one on each side; every data set is drawn against the axis
 * of its AxisDependency.
 */
public class YAxis extends ChartAxis {

    /** the side of the chart an axis belongs to */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    /** whether the labels are drawn outside or inside the chart's content rect */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private ColorFormatter mColorFormatter;
    private boolean mInverted = false;
    private boolean mDrawZeroLine = false;

    /** the width set aside for the labels, in pixels */
    public float mLabelWidth = 0f;

    /** room above the top value and below the lowest, in percent of the range */
    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        super();
        this.mAxisDependency = position;
        this.mYOffset = 0f;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    public void setLabelPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public ColorFormatter getColorFormatter() {
        return mColorFormatter;
    }

    public void setColorFormatter(ColorFormatter formatter) {
        mColorFormatter = formatter;
    }

    public boolean isInverted() {
        return mInverted;
    }

    public void setInverted(boolean enabled) {
        mInverted = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }

    /**
     * The range comes from the data, widened by the top and bottom space percentages; a custom
     * bound stays as set.
     */
    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = 2f;
        }
        if (!mCustomAxisMin) {
            min = min - range / 100f * mSpacePercentBottom;
        }
        if (!mCustomAxisMax) {
            max = max + range / 100f * mSpacePercentTop;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
        computeEntries(min, max);
    }
}
