/*
 * Shared base for chart data sets, holding the label, axis side, legend form, colours, value text
 * style and formatter, with defaults set in the no-argument constructor. It keeps two colour
 * lists: getColor2(int) and getColor() read colors, while getColor(int) reads valueColors. The
 * index getters wrap by modulo, so any non-negative index maps to an entry. Subclasses supply
 * invalidateData, and notifyDataSetChanged forwards to it.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.alrivia.sdk.charts.components.Legend;
import com.alrivia.sdk.charts.components.YAxis;
import com.alrivia.sdk.charts.data.Entry;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet<T extends Entry> implements ChartDataSet<T> {
    public YAxis.AxisDependency axisDependency;
    public List<Integer> colors;
    public boolean drawIcons;
    public boolean drawValues;
    public DashPathEffect formLineDashEffect;
    public float formLineWidth;
    public float formSize;
    public String label;
    public Legend.LegendForm legendForm;
    public boolean visible;
    public transient EntryValueFormatter valueFormatter;
    public PooledPointF valueStyle;
    public float valueTextSize;
    public Typeface typeface = null;
    public boolean highlightEnabled = true;

    public BaseDataSet() {
        // Both lists are replaced below by lists that each hold one default, so the index getters
        // see a non-empty list until a caller clears or replaces it.
        this.colors = null;
        this.valueColors = null;
        this.label = "DataSet";
        this.axisDependency = YAxis.AxisDependency.LEFT;
        this.drawValues = true;
        this.valueFormatter = null;
        this.legendForm = Legend.LegendForm.DEFAULT;
        this.formSize = Float.NaN;
        this.formLineWidth = Float.NaN;
        this.formLineDashEffect = null;
        this.highlightEnabled = true;
        this.drawIcons = true;
        this.valueStyle = new PooledPointF();
        this.valueTextSize = 17.0f;
        this.visible = true;
        this.colors = new ArrayList();
        this.valueColors = new ArrayList();
        this.colors.add(Integer.valueOf(Color.rgb(140, 234, 255)));
        this.valueColors.add(Integer.valueOf(-16777216));
    }

    /**
     * Runs the no-argument constructor first so that every default exists, then overrides only the
     * label.
     */
    public BaseDataSet(String label) {
        this();
        this.label = label;
    }

    /**
     * This initializer runs before the no-argument constructor body, so the list assigned there
     * replaces this null.
     */
    public List<Integer> valueColors = null;

    @Override
    public int getColor(int index) {
        // Reads valueColors and wraps the index by its size: with two value colours, index 3 gives
        // the second one. An empty list makes the modulo divide by zero.
        return this.valueColors.get(index % this.valueColors.size()).intValue();
    }

    @Override
    public boolean isHighlightEnabled() {
        return this.highlightEnabled;
    }

    @Override
    public float getValueTextSize() {
        return this.valueTextSize;
    }

    @Override
    public List<Integer> getColors() {
        return this.colors;
    }

    @Override
    public DashPathEffect getFormLineDashEffect() {
        return this.formLineDashEffect;
    }

    @Override
    public Typeface getValueTypeface() {
        return this.typeface;
    }

    @Override
    public void setValueTextSize(float size) {
        setValueTextSizeInternal(size, false);
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public Legend.LegendForm getLegendForm() {
        return this.legendForm;
    }

    @Override
    public PooledPointF getValueStyle() {
        return this.valueStyle;
    }

    @Override
    public boolean isDrawIcons() {
        return this.drawIcons;
    }

    public void setDrawIcons(boolean enabled) {
        this.drawIcons = enabled;
    }

    @Override
    public boolean needsFormatter() {
        return this.valueFormatter == null;
    }

    /**
     * A null argument is ignored, so this method cannot put a set formatter back to the default.
     */
    @Override
    public void setValueFormatter(EntryValueFormatter f) {
        if (f == null) {
            return;
        }
        this.valueFormatter = f;
    }

    @Override
    public EntryValueFormatter getValueFormatter() {
        // With no formatter set, the default from DensityUtils2 is returned instead of null.
        if (needsFormatter()) {
            return DensityUtils2.getDefaultValueFormatter();
        }
        return this.valueFormatter;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return this.axisDependency;
    }

    @Override
    public float getFormLineWidth() {
        return this.formLineWidth;
    }

    @Override
    public float getFormSize() {
        return this.formSize;
    }

    @Override
    public boolean isDrawValues() {
        return this.drawValues;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public abstract void invalidateData();

    public void notifyDataSetChanged() {
        invalidateData();
    }

    // inDp: convert the given size from dp to pixels
    public void setValueTextSizeInternal(float size, boolean inDp) {
        // When inDp is true the size is converted through DensityUtils2.dpToPx. setValueTextSize
        // passes false, so its size is stored unchanged.
        this.valueTextSize = inDp ? DensityUtils2.dpToPx(size) : size;
    }

    @Override
    public int getColor() {
        // Always reads the first entry of colors, so it throws after resetColors until a colour is
        // added again.
        return this.colors.get(0).intValue();
    }

    /**
     * Recreates the list if setColors stored null, then empties it. setColor relies on this to
     * leave exactly one colour.
     */
    public void resetColors() {
        if (this.colors == null) {
            this.colors = new ArrayList();
        }
        this.colors.clear();
    }

    /**
     * Stores the caller's list object itself, so later changes the caller makes to that list show
     * here.
     */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.axisDependency = dependency;
    }

    public void setColor(int color) {
        resetColors();
        this.colors.add(Integer.valueOf(color));
    }

    @Override
    public int getColor2(int index) {
        // Uses the same modulo wrap as getColor(int), but over colors.
        return this.colors.get(index % this.colors.size()).intValue();
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setValueTypeface(Typeface tf) {
        this.typeface = tf;
    }

    public void setValueColor(int color) {
        // Clears the current list in place, and that list may be one a caller passed to
        // setValueColors.
        this.valueColors.clear();
        this.valueColors.add(Integer.valueOf(color));
    }

    public void setValueColors(List<Integer> colors) {
        this.valueColors = colors;
    }
}
