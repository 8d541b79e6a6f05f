/*
 * Chart data set whose drawing switches, line width and dash effect are public fields that the
 * DashedLineDataSet2 getters return unchanged.
 */
package unnamed;

import android.graphics.DashPathEffect;

import com.alrivia.sdk.charts.data.Entry;

import java.util.List;

public abstract class DashedLineDataSet<T extends Entry> extends BarLineDataSetBase<T> implements DashedLineDataSet2<T> {

    public boolean enabled = true;
    public boolean highlightEnabled = true;
    public float lineWidth = 0.5f;

    public DashPathEffect dashPathEffect = null;

    public DashedLineDataSet(List<T> yVals, String label) {
        super(yVals, label);
        // Overrides the 0.5 field initializer: the default width is 0.5 dp converted to pixels for
        // the current density.
        lineWidth = DensityUtils2.dpToPx(0.5f);
    }

    @Override
    public boolean isDrawEnabled() {
        return enabled;
    }

    /**
     * Circle drawing reports the highlightEnabled field; no separate circle flag exists.
     */
    @Override
    public boolean isDrawCircles() {
        return highlightEnabled;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }


    @Override
    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

}
