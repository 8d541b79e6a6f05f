package com.alrivia.sdk.charts.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils2;
import unnamed.LineChartDataProvider;
import unnamed.LineDataSetBase;
import unnamed.LineDataSetStyle;
import unnamed.ScoreCalculator;

/**
 * The data set of a line chart: how the line runs between the points (mode), the circles drawn
 * at the points, and where the fill below the line ends (the fill formatter).
 */
public class LineDataSet extends LineDataSetBase<Entry> implements LineDataSetStyle {

    /** how the line runs from one point to the next */
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private Mode mMode = Mode.LINEAR;
    private List<Integer> mCircleColors;
    private int mCircleHoleColor = Color.WHITE;
    private float mCircleRadius = 8f;
    private float mCircleHoleRadius = 4f;
    private float mCubicIntensity = 0.2f;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;

    /** Without one set, the fill reaches down to the lower y axis bound, or up to 0. */
    private ScoreCalculator mFillFormatter = new DefaultFillFormatter();

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors = new ArrayList<>();
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    @Override
    public Mode getModeValue() {
        return mMode;
    }

    @Deprecated
    @Override
    public boolean isDrawSteppedEnabled() {
        return mMode == Mode.STEPPED;
    }

    /** The intensity of the cubic lines, from 0.05 to 1. */
    public void setCubicIntensity(float intensity) {
        mCubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    public float getCubicIntensity() {
        return mCubicIntensity;
    }

    /** The circle radius in dp, at least 1. */
    public void setCircleRadius(float radius) {
        if (radius >= 1f) {
            mCircleRadius = DensityUtils2.dpToPx(radius);
        }
    }

    @Override
    public float getCircleRadiusIndex() {
        return mCircleRadius;
    }

    /** The radius of the hole in the circles, in dp, at least 0.5. */
    public void setCircleHoleRadius(float holeRadius) {
        if (holeRadius >= 0.5f) {
            mCircleHoleRadius = DensityUtils2.dpToPx(holeRadius);
        }
    }

    @Override
    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    /** Dashes the line: lineLength drawn, spaceLength left out, both in pixels. */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void disableDashedLine() {
        dashPathEffect = null;
    }

    @Override
    public boolean isDashedEnabled() {
        return dashPathEffect != null;
    }

    @Override
    public boolean isDashedLine() {
        return dashPathEffect != null;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public boolean isCirclesDrawn() {
        return mDrawCircles;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public List<Integer> getCircleColors() {
        return mCircleColors;
    }

    /** The circle color at index, taken round the list when index passes its end. */
    @Override
    public int getColorForIndex(int index) {
        return mCircleColors.get(index % mCircleColors.size());
    }

    @Override
    public int getCircleCount() {
        return mCircleColors.size();
    }

    public void setCircleColors(List<Integer> colors) {
        mCircleColors = colors;
    }

    /** Draws every circle in this one color. */
    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }

    /** Sets where the fill below the line ends; null restores the default. */
    public void setFormatValue(ScoreCalculator formatter) {
        mFillFormatter = formatter == null ? new DefaultFillFormatter() : formatter;
    }

    public ScoreCalculator getFormatValue() {
        return mFillFormatter;
    }

    @Override
    public ScoreCalculator getFillFormatter() {
        return mFillFormatter;
    }

    /**
     * Fills to 0 when the data spans it, else to the y axis bound on the side away from the line.
     */
    static final class DefaultFillFormatter implements ScoreCalculator {
        @Override
        public float calculate(LineDataSetStyle dataSet, LineChartDataProvider chart) {
            float chartMax = chart.getYChartMax();
            float chartMin = chart.getYChartMin();
            if (dataSet.getYMax() > 0 && dataSet.getYMin() < 0) {
                return 0f;
            }
            float max = dataSet.getYMax() > 0 ? 0f : chartMax;
            float min = dataSet.getYMin() < 0 ? 0f : chartMin;
            return dataSet.getYMin() >= 0 ? min : max;
        }
    }
}
