package unnamed;

import java.util.List;

/**
 * Chart data of bar sets, with the width each bar takes on the x axis (in x units).
 */
public class BarData extends BaseList<BarDataSet> {

    private float mBarWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(BarDataSet... sets) {
        super(sets);
    }

    public BarData(List<BarDataSet> sets) {
        super(sets);
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    /** Sets the value text size of every set; inDp converts it from dp to pixels. */
    public void setValueTextSize(float size, boolean inDp) {
        for (BarDataSet set : getDataSets()) {
            set.setValueTextSize(inDp ? DensityUtils2.dpToPx(size) : size);
        }
    }
}
