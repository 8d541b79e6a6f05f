package com.alrivia.sdk.charts.components;

import unnamed.ChartAxis;
import unnamed.DensityUtils2;

/**
 * The x axis of the chart, drawn at the top, the bottom or both.
 */
public class XAxis extends ChartAxis {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    /** the widest and tallest label, in pixels, measured by the axis renderer */
    public int mLabelWidth = 1;
    public int mLabelHeight = 1;
    public int mLabelRotatedWidth = 1;
    public int mLabelRotatedHeight = 1;

    protected float mLabelRotationAngle = 0f;
    private boolean mAvoidFirstLastClipping = false;
    private float mLabelYOffset = 0f;

    public XAxis() {
        super();
        mYOffset = DensityUtils2.dpToPx(4f);
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }

    /** Extra gap between the labels and the axis line, in pixels. */
    public float getLabelYOffset() {
        return mLabelYOffset;
    }

    public void setLabelYOffset(float offset) {
        mLabelYOffset = offset;
    }

    /** Sets the label text size; inDp converts it from dp, else it is taken as pixels. */
    public void setLabelSize(float size, boolean inDp) {
        mTextSize = inDp ? DensityUtils2.dpToPx(size) : size;
    }
}
