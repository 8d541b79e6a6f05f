package com.alrivia.sdk.charts.data;

import java.util.ArrayList;
import java.util.List;

import com.alrivia.sdk.charts.components.Legend;

import unnamed.BaseDataSet;
import unnamed.PooledPointF;

/**
 * A data set: the entries, sorted by x, and the x and y range they cover.
 */
public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {

    /** which entry to take when no entry stands exactly at the x asked for */
    public enum Rounding {
        UP, DOWN, CLOSEST
    }

    protected List<T> mEntries;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    /** A null list is taken as an empty one. */
    public DataSet(List<T> entries, String label) {
        super(label);
        mEntries = entries == null ? new ArrayList<T>() : entries;
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mEntries) {
            calcMinMax(e);
        }
    }

    /** Widens the ranges to take in e; a NaN y is left out of the y range. */
    protected void calcMinMax(T e) {
        if (e == null) {
            return;
        }
        if (e.getX() < mXMin) mXMin = e.getX();
        if (e.getX() > mXMax) mXMax = e.getX();
        if (e.getY() < mYMin) mYMin = e.getY();
        if (e.getY() > mYMax) mYMax = e.getY();
    }

    /** Recomputes the y range from the entries whose x lies between fromX and toX. */
    public void calcMinMaxY(float fromX, float toX) {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        if (mEntries.isEmpty()) {
            return;
        }
        int from = getEntryIndex(fromX, Float.NaN, Rounding.DOWN);
        int to = getEntryIndex(toX, Float.NaN, Rounding.UP);
        for (int i = from; i <= to; i++) {
            T e = mEntries.get(i);
            if (e.getY() < mYMin) mYMin = e.getY();
            if (e.getY() > mYMax) mYMax = e.getY();
        }
    }

    /** Called when the entries changed; the ranges are computed again. */
    public void invalidateData() {
        calcMinMax();
    }

    @Override
    public void setYRange(float yMin, float yMax) {
        mYMin = yMin;
        mYMax = yMax;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    public List<T> getEntries() {
        return mEntries;
    }

    /** Replaces the entries and computes the ranges again. */
    public void setEntries(List<T> entries) {
        mEntries = entries;
        notifyDataSetChanged();
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    /** Adds e in x order and widens the ranges. */
    public boolean addEntryOrdered(T e) {
        if (e == null) {
            return false;
        }
        calcMinMax(e);
        if (!mEntries.isEmpty() && mEntries.get(mEntries.size() - 1).getX() > e.getX()) {
            int closest = getEntryIndex(e.getX(), e.getY(), Rounding.UP);
            if (mEntries.get(closest).getX() < e.getX()) {
                closest++;
            }
            mEntries.add(closest, e);
        } else {
            mEntries.add(e);
        }
        return true;
    }

    /** Appends e and widens the ranges. */
    public boolean addEntry(T e) {
        if (e == null) {
            return false;
        }
        calcMinMax(e);
        return mEntries.add(e);
    }

    public boolean removeEntry(T e) {
        if (e == null) {
            return false;
        }
        boolean removed = mEntries.remove(e);
        if (removed) {
            calcMinMax();
        }
        return removed;
    }

    @Override
    public void clear() {
        mEntries.clear();
        notifyDataSetChanged();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public int getEntryPosition(T e) {
        return mEntries.indexOf(e);
    }

    public int getEntryIndex(T e) {
        return mEntries.indexOf(e);
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int index = getEntryIndex(xValue, closestToY, rounding);
        return index > -1 ? mEntries.get(index) : null;
    }

    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    /** The entry at xValue whose y is closest to yValue, or null. */
    @Override
    public T getEntryForXY(float xValue, float yValue) {
        return getEntryForXValue(xValue, yValue, Rounding.CLOSEST);
    }

    /**
     * Binary search for the entry at xValue. Without an exact match, rounding picks the one
     * before (DOWN), after (UP) or nearest (CLOSEST). Among entries with the same x, the one whose
     * y is closest to closestToY is taken, unless closestToY is NaN. -1 when the set is empty.
     */
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        if (mEntries == null || mEntries.isEmpty()) {
            return -1;
        }
        int low = 0;
        int high = mEntries.size() - 1;
        int closest = high;
        while (low < high) {
            int m = (low + high) / 2;
            float d1 = mEntries.get(m).getX() - xValue;
            float d2 = mEntries.get(m + 1).getX() - xValue;
            float ad1 = Math.abs(d1);
            float ad2 = Math.abs(d2);
            if (ad2 < ad1) {
                low = m + 1;
            } else if (ad1 < ad2) {
                high = m;
            } else {
                if (d1 >= 0.0) {
                    high = m;
                } else {
                    low = m + 1;
                }
            }
            closest = high;
        }
        if (closest != -1) {
            float closestXValue = mEntries.get(closest).getX();
            if (rounding == Rounding.UP) {
                if (closestXValue < xValue && closest < mEntries.size() - 1) {
                    ++closest;
                }
            } else if (rounding == Rounding.DOWN) {
                if (closestXValue > xValue && closest > 0) {
                    --closest;
                }
            }
            if (!Float.isNaN(closestToY)) {
                while (closest > 0 && mEntries.get(closest - 1).getX() == closestXValue) {
                    closest -= 1;
                }
                float closestYValue = mEntries.get(closest).getY();
                int closestYIndex = closest;
                while (true) {
                    closest += 1;
                    if (closest >= mEntries.size()) {
                        break;
                    }
                    final Entry value = mEntries.get(closest);
                    if (value.getX() != closestXValue) {
                        break;
                    }
                    if (Math.abs(value.getY() - closestToY) <= Math.abs(closestYValue - closestToY)) {
                        closestYValue = value.getY();
                        closestYIndex = closest;
                    }
                }
                closest = closestYIndex;
            }
        }
        return closest;
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> entries = new ArrayList<>();
        int low = 0;
        int high = mEntries.size() - 1;
        while (low <= high) {
            int m = (high + low) / 2;
            T entry = mEntries.get(m);
            if (xValue == entry.getX()) {
                while (m > 0 && mEntries.get(m - 1).getX() == xValue) {
                    m--;
                }
                high = mEntries.size();
                for (; m < high; m++) {
                    entry = mEntries.get(m);
                    if (entry.getX() == xValue) {
                        entries.add(entry);
                    } else {
                        break;
                    }
                }
                break;
            } else if (xValue > entry.getX()) {
                low = m + 1;
            } else {
                high = m - 1;
            }
        }
        return entries;
    }

    // The interface's names for what BaseDataSet holds.
    @Override
    public Legend.LegendForm getForm() {
        return getLegendForm();
    }

    @Override
    public PooledPointF getIconsOffset() {
        return getValueStyle();
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return isDrawIcons();
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return isDrawValues();
    }

    @Override
    public int getValueColor() {
        return getColor(0);
    }

    @Override
    public int getValueTextColor(int index) {
        return getColor(index);
    }

    @Override
    public boolean isStacked() {
        return false;
    }

    @Override
    public String toString() {
        return "DataSet, label: " + (getLabel() == null ? "" : getLabel()) + ", entries: " + mEntries.size();
    }
}
