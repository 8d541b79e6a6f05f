/*
 * Holds a bar as either a single y value or a stack of values. For a stack, the constructors and
 * setVals first set y to the sum, then store the array, then compute the positive and negative
 * totals, and last the ranges; calcRanges reads the negative total, so that order must hold.
 */
package com.alrivia.sdk.charts.data;

import unnamed.Range;

/**
 * A bar: one y value, or a stack of values (y is then their sum).
 */
public class BarEntry extends Entry {

    private float[] mYVals;
    private Range[] mRanges;
    private float mNegativeSum;
    private float mPositiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    /** A stacked bar; its y is the sum of vals. */
    public BarEntry(float x, float[] vals) {
        super(x, calcSum(vals));
        this.mYVals = vals;
        calcPosNegSum();
        calcRanges();
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, calcSum(vals), data);
        this.mYVals = vals;
        calcPosNegSum();
        calcRanges();
    }

    /** The stacked values, or null for a plain bar. */
    public float[] getYVals() {
        return mYVals;
    }

    public void setVals(float[] vals) {
        setY(calcSum(vals));
        // The array must be stored before the two calls below, which read mYVals.
        mYVals = vals;
        calcPosNegSum();
        calcRanges();
    }

    /** The span each stacked value covers; negative values stack down from 0. */
    public Range[] getRanges() {
        return mRanges;
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    public float getNegativeSum() {
        return mNegativeSum;
    }

    public float getPositiveSum() {
        return mPositiveSum;
    }

    private void calcPosNegSum() {
        if (mYVals == null) {
            mNegativeSum = 0;
            mPositiveSum = 0;
            return;
        }
        float sumNeg = 0f;
        float sumPos = 0f;
        for (float f : mYVals) {
            // A zero is counted on the negative side, where it adds nothing.
            if (f <= 0f) {
                sumNeg += Math.abs(f);
            } else {
                sumPos += f;
            }
        }
        mNegativeSum = sumNeg;
        mPositiveSum = sumPos;
    }

    /**
     * Negatives start at minus the negative total and climb toward 0, positives start at 0 and
     * climb. For {3, -2, 4, -1} the negative total is 3, giving [0,3], [-3,-1], [3,7] and [-1,0].
     * A zero value gets an empty range at the current positive top. A null or empty stack returns
     * before mRanges is touched.
     */
    protected void calcRanges() {
        float[] values = getYVals();
        if (values == null || values.length == 0) {
            return;
        }
        mRanges = new Range[values.length];
        float negRemain = -getNegativeSum();
        float posRemain = 0f;
        for (int i = 0; i < mRanges.length; i++) {
            float value = values[i];
            if (value < 0) {
                mRanges[i] = new Range(negRemain, negRemain - value);
                negRemain -= value;
            } else {
                // Values of 0 take this branch, since only a value below 0 counts as negative
                // here.
                mRanges[i] = new Range(posRemain, posRemain + value);
                posRemain += value;
            }
        }
    }

    private static float calcSum(float[] vals) {
        if (vals == null) {
            // A plain bar has no stack, so its y passes through as 0 from this call only for the
            // stacked constructors given null.
            return 0f;
        }
        float sum = 0f;
        for (float f : vals) {
            sum += f;
        }
        return sum;
    }
}
