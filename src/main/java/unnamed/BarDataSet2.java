/*
 * Holds bar-series settings and works out two values from the entries given to the constructor:
 * the widest stack, and the total number of values when each stacked segment is counted. The
 * constructor sets defaults first and then runs calcStackSize and calcEntryCountIncludingStacks
 * over the same list. calcMinMax widens the y range by an entry's positive and negative sums when
 * the entry is stacked, and by its single y value otherwise.
 */
package unnamed;

import android.graphics.Color;

import com.alrivia.sdk.charts.data.BarEntry;
import com.alrivia.sdk.charts.utils.Fill;

import java.util.List;

public class BarDataSet2 extends BarLineDataSetBase<BarEntry> implements BarDataSet {
    /**
     * Starts at 1 and only grows in calcStackSize, so a set with no stacked entries reports 1 and
     * isStacked returns false.
     */
    public int stackSize;
    public int barShadowColor;
    public float barBorderWidth;
    public int barBorderColor;
    public int highLightAlpha;
    public String[] stackLabels;
    public int entryCountStacks;
    public List<Fill> fills;
    public boolean drawBarShadow;
    public float barRadius;

    public BarDataSet2(List<BarEntry> yVals, String label) {
        super(yVals, label);
        this.stackSize = 1;
        this.barShadowColor = Color.rgb(215, 215, 215);
        this.barBorderWidth = 0.0f;
        this.barBorderColor = -16777216;
        this.highLightAlpha = 120;
        this.stackLabels = new String[0];
        this.entryCountStacks = 0;
        this.fills = null;
        this.drawBarShadow = false;
        this.barRadius = 6.0f;
        this.highLightColor = Color.rgb(0, 0, 0);
        // calcStackSize compares against the current stackSize instead of resetting it, so it must
        // run after stackSize is set to 1.
        calcStackSize(yVals);
        calcEntryCountIncludingStacks(yVals);
    }

    /**
     * An entry without a y array counts as one, and a stacked entry counts one per segment. For
     * example, arrays of length 3 and 2 plus one plain entry give 6. The count is reset first so
     * that a repeated call does not add to an old total.
     */
    public final void calcEntryCountIncludingStacks(List<BarEntry> yVals) {
        this.entryCountStacks = 0;
        for (int i = 0; i < yVals.size(); i++) {
            float[] vals = yVals.get(i).getYVals();
            if (vals == null) {
                this.entryCountStacks++;
            } else {
                this.entryCountStacks += vals.length;
            }
        }
    }

    /**
     * Does not reset stackSize, so a later call with smaller stacks keeps the earlier maximum.
     */
    public final void calcStackSize(List<BarEntry> yVals) {
        for (int i = 0; i < yVals.size(); i++) {
            float[] vals = yVals.get(i).getYVals();
            if (vals != null && vals.length > this.stackSize) {
                this.stackSize = vals.length;
            }
        }
    }

    @Override
    public int getStackSize() {
        return this.stackSize;
    }

    @Override
    public int getMaxStackSize() {
        return this.stackSize;
    }

    @Override
    public boolean isStacked() {
        return this.stackSize > 1;
    }

    @Override
    public String[] getStackLabels() {
        return this.stackLabels;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return this.drawBarShadow;
    }

    @Override
    public List<Fill> getFills() {
        return this.fills;
    }

    @Override
    public int getHighlightAlpha() {
        return this.highLightAlpha;
    }

    @Override
    public int getBarCount() {
        return this.barShadowColor;
    }

    @Override
    public float getBarBorderWidth() {
        return this.barBorderWidth;
    }

    @Override
    public float getBarSpace() {
        return this.barRadius;
    }

    @Override
    public Fill getFill(int index) {
        // The index wraps by modulo, so with 2 fills index 5 gives fills[1]. fills is null by
        // default and must be set to a non-empty list before this is called.
        return this.fills.get(index % this.fills.size());
    }

    @Override
    public void calcMinMax(BarEntry e) {
        // Entries whose y is NaN are skipped entirely and affect neither the x range nor the y
        // range.
        if (e != null && !Float.isNaN(e.getY())) {
            if (e.getYVals() == null) {
                if (e.getY() < this.mYMin) {
                    this.mYMin = e.getY();
                }
                if (e.getY() > this.mYMax) {
                    this.mYMax = e.getY();
                }
            } else {
                // getNegativeSum is negated here, so it is taken as a magnitude. If it returns 2
                // and getPositiveSum returns 7, the range becomes at least -2 to 7.
                if (-e.getNegativeSum() < this.mYMin) {
                    this.mYMin = -e.getNegativeSum();
                }
                if (e.getPositiveSum() > this.mYMax) {
                    this.mYMax = e.getPositiveSum();
                }
            }
            // The x range widens with the entry; adding it here would grow the list being walked.
            if (e.getX() < this.mXMin) {
                this.mXMin = e.getX();
            }
            if (e.getX() > this.mXMax) {
                this.mXMax = e.getX();
            }
        }
    }

    /** Bars have no outline dash. */
    @Override
    public android.graphics.DashPathEffect getDashPathEffect() {
        return null;
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    /**
     * The value is stored as given and replaces the default of 6.
     */
    public void setBarRadius(float percent) {
        this.barRadius = percent;
    }
}
