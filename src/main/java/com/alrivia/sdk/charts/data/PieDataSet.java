package com.alrivia.sdk.charts.data;

import android.graphics.DashPathEffect;

import java.util.List;

import unnamed.DensityUtils2;
import unnamed.PieDataSource;

/**
 * The data set of a pie chart: the slices' entries and colours, the gap between slices, and how
 * the value texts and their connector lines are placed.
 */
public class PieDataSet extends DataSet<PieEntry> implements PieDataSource {

    /** where a value or a label is drawn: inside its slice or outside, at the end of a line */
    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private float mSliceSpace = 0f;
    private float mSelectionShift = 18f;
    private boolean mUsingSliceColors = false;
    private boolean mDrawEntryLabels = true;
    private Integer mEntryLabelColor = null;
    private ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;
    private int mValueLineColor = 0xff000000;
    private float mValueLineWidth = 1.0f;
    private float mValueLinePart1OffsetPercentage = 75.f;
    private float mValueLinePart1Length = 0.3f;
    private float mValueLinePart2Length = 0.4f;
    private boolean mValueLineVariableLength = true;
    private boolean mValueLineScaledByAngle = false;

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    /** Sets the size of the value texts; inDp converts it from dp to pixels. */
    public void setValueTextSize(float size, boolean inDp) {
        setValueTextSizeInternal(size, inDp);
    }

    public void setValueTextColor(int color) {
        setValueColor(color);
    }

    @Override
    public int getValueTextColor() {
        return valueColors.get(0);
    }

    public void setValueLineColor(int color) {
        mValueLineColor = color;
    }

    public int getValueLineColor() {
        return mValueLineColor;
    }

    public void setValueLineWidth(float width) {
        mValueLineWidth = width;
    }

    public float getValueLineWidth() {
        return mValueLineWidth;
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
        mValueLinePart1OffsetPercentage = percent;
    }

    @Override
    public float getValueLinePart1OffsetPercentage() {
        return mValueLinePart1OffsetPercentage;
    }

    public void setValueLinePart1Length(float length) {
        mValueLinePart1Length = length;
    }

    @Override
    public float getValueLinePart1Length() {
        return mValueLinePart1Length;
    }

    public void setValueLinePart2Length(float length) {
        mValueLinePart2Length = length;
    }

    @Override
    public float getValueLinePart2Length() {
        return mValueLinePart2Length;
    }

    public void setValueLineVariableLength(boolean variableLength) {
        mValueLineVariableLength = variableLength;
    }

    @Override
    public boolean isValueLineVariableLength() {
        return mValueLineVariableLength;
    }

    @Override
    public boolean isValueLineScaledByAngle() {
        return mValueLineScaledByAngle;
    }

    public void setXValuePosition(ValuePosition position) {
        mXValuePosition = position;
    }

    @Override
    public ValuePosition getXValuePosition() {
        return mXValuePosition;
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }

    @Override
    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    /** The gap between two slices, given in dp (at most 20). */
    public void setSliceSpace(float spaceDp) {
        mSliceSpace = DensityUtils2.dpToPx(Math.max(0f, Math.min(20f, spaceDp)));
    }

    @Override
    public float getSliceSpace() {
        return mSliceSpace;
    }

    @Override
    public float getSelectionShift() {
        return mSelectionShift;
    }

    @Override
    public boolean isUsingSliceColors() {
        return mUsingSliceColors;
    }

    @Override
    public boolean isDrawEntryLabels() {
        return mDrawEntryLabels;
    }

    @Override
    public Integer getEntryLabelColor() {
        return mEntryLabelColor;
    }

    /** A pie draws no highlight lines: a highlighted slice is pushed out instead. */
    @Override
    public float getHighlightLineWidth() {
        return 0f;
    }

    /** Slices have no line, so no dash. */
    @Override
    public DashPathEffect getDashPathEffect() {
        return null;
    }
}
