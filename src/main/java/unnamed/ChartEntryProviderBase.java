/*
 * Holds a chart's data sets and the x and y extremes they span, overall and split by left and
 * right y axis. calcMinMax resets every extreme to its empty sentinel and folds each set in.
 * addDataSet folds only the new set into the current values, so after removing sets or changing
 * their entries, notifyDataChanged must run to recompute. The per-axis getters fall back to the
 * other axis when one has no sets.
 */
package unnamed;

import com.alrivia.sdk.charts.components.YAxis;
import com.alrivia.sdk.charts.data.Entry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The data a chart draws: its data sets and the value range they span, overall and per y axis.
 * The ranges are recomputed by calcMinMax (called by notifyDataChanged and when a set is added).
 */
public class ChartEntryProviderBase<T extends ChartDataSet<? extends Entry>> {

    /**
     * Each extreme starts at the opposite end of the float range, so the first Math.max or
     * Math.min with a non-empty set replaces it; it keeps this sentinel while no set has entries.
     */
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;
    protected float mLeftAxisMax = -Float.MAX_VALUE;
    protected float mLeftAxisMin = Float.MAX_VALUE;
    protected float mRightAxisMax = -Float.MAX_VALUE;
    protected float mRightAxisMin = Float.MAX_VALUE;

    protected List<T> mDataSets;

    public ChartEntryProviderBase() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartEntryProviderBase(T... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    /**
     * The list is kept, not copied, so later changes the caller makes to it show through
     * getDataSets; a null list is allowed by the null checks below.
     */
    public ChartEntryProviderBase(List<T> dataSets) {
        mDataSets = dataSets;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        calcMinMax();
    }

    protected void calcMinMax() {
        // Resetting before the loop is what drops the extremes of sets that have since been
        // removed or emptied.
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        mLeftAxisMax = -Float.MAX_VALUE;
        mLeftAxisMin = Float.MAX_VALUE;
        mRightAxisMax = -Float.MAX_VALUE;
        mRightAxisMin = Float.MAX_VALUE;
        if (mDataSets == null) {
            return;
        }
        for (T set : mDataSets) {
            calcMinMax(set);
        }
    }

    protected void calcMinMax(T set) {
        // An empty set contributes nothing, and getEntryForIndex(0) below needs at least one
        // entry.
        if (set.getEntryCount() == 0) {
            return;
        }
        mYMax = Math.max(mYMax, set.getYMax());
        mYMin = Math.min(mYMin, set.getYMin());
        mXMax = Math.max(mXMax, set.getXMax());
        // The set's smallest x is taken from its first entry, which holds only while the set keeps
        // its entries in ascending x.
        mXMin = Math.min(mXMin, set.getEntryForIndex(0).getX());
        // Every dependency other than RIGHT, null included, counts toward the left axis.
        if (set.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
            mRightAxisMax = Math.max(mRightAxisMax, set.getYMax());
            mRightAxisMin = Math.min(mRightAxisMin, set.getYMin());
        } else {
            mLeftAxisMax = Math.max(mLeftAxisMax, set.getYMax());
            mLeftAxisMin = Math.min(mLeftAxisMin, set.getYMin());
        }
    }

    public int getDataSetCount() {
        return mDataSets == null ? 0 : mDataSets.size();
    }

    public float getYMin() {
        return mYMin;
    }

    /** The smallest y of the sets on the given axis; the other axis' range when that one is empty. */
    public float getYMin(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.RIGHT) {
            // Example: with only left sets spanning y 2 to 9, the right minimum is still
            // Float.MAX_VALUE, so getYMin(RIGHT) returns 2 and both axes share the left range.
            return mRightAxisMin == Float.MAX_VALUE ? mLeftAxisMin : mRightAxisMin;
        }
        return mLeftAxisMin == Float.MAX_VALUE ? mRightAxisMin : mLeftAxisMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        if (axis == YAxis.AxisDependency.RIGHT) {
            return mRightAxisMax == -Float.MAX_VALUE ? mLeftAxisMax : mRightAxisMax;
        }
        return mLeftAxisMax == -Float.MAX_VALUE ? mRightAxisMax : mLeftAxisMax;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        if (mDataSets == null || index < 0 || index >= mDataSets.size()) {
            return null;
        }
        return mDataSets.get(index);
    }

    public T getDataSet(int index) {
        return getDataSetByIndex(index);
    }

    public void addDataSet(T set) {
        if (set == null) {
            return;
        }
        // Folding in just this set keeps the extremes of the sets already present.
        calcMinMax(set);
        mDataSets.add(set);
    }

    /** The entry a highlight points at: in its data set, the entry at the highlight's x and y. */
    public Entry toEntry(ChartHighlight highlight) {
        if (highlight.getDataSetIndex() >= getDataSetCount()) {
            return null;
        }
        return getDataSetByIndex(highlight.getDataSetIndex()).getEntryForXY(highlight.getX(), highlight.getY());
    }

    public Entry getEntryForHighlight(ChartHighlight highlight) {
        return toEntry(highlight);
    }

    public int getEntryCount() {
        int count = 0;
        if (mDataSets != null) {
            for (T set : mDataSets) {
                // Gives 0 when the list is null or empty.
                count += set.getEntryCount();
            }
        }
        return count;
    }

    public void clearValues() {
        if (mDataSets != null) {
            mDataSets.clear();
        }
        // With the list emptied, every extreme returns to its sentinel, so getYMin gives
        // Float.MAX_VALUE until data is added.
        notifyDataChanged();
    }

    /** The first set whose label is label (ignoring case when asked), or null. */
    public T getDataSetByLabel(String label, boolean ignoreCase) {
        if (mDataSets == null) {
            return null;
        }
        for (T set : mDataSets) {
            String l = set.getLabel();
            // The call is made on the given label, so a set whose label is null never matches.
            if (ignoreCase ? label.equalsIgnoreCase(l) : label.equals(l)) {
                return set;
            }
        }
        return null;
    }
}
