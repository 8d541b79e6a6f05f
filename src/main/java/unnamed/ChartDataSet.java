/*
 * Declares what a chart data set offers its renderers: entries of type T found by x value, by x
 * and y, or by index, the y and x extremes with calcMinMax and setYRange, per-index and single
 * colors, value text size, color, typeface and formatter, legend form and size, icon offsets, and
 * the axis it depends on.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.alrivia.sdk.charts.components.Legend;
import com.alrivia.sdk.charts.components.YAxis;
import com.alrivia.sdk.charts.data.DataSet;
import com.alrivia.sdk.charts.data.Entry;

import java.util.List;

public interface ChartDataSet<T extends Entry>
{
    int getValueTextColor(int index);

    void setValueTextSize(float size);

    List<Integer> getColors();

    void setYRange(float yMin, float yMax);

    float getYMin();

    List<T> getEntriesForXValue(float xValue);

    void calcMinMax();

    /**
     * Besides the x value, this lookup takes a y value and a DataSet.Rounding choice, unlike
     * getEntryForXY, which takes only the x and y values.
     */
    T getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);

    boolean isHighlightEnabled();

    int getEntryCount();

    PooledPointF getIconsOffset();

    YAxis.AxisDependency getAxisDependency();

    boolean isDrawValuesEnabled();

    int getValueColor();

    int getEntryPosition(T e);

    int getColor(int index);

    void setValueFormatter(EntryValueFormatter f);

    void clear();

    float getYMax();

    float getXMax();

    DashPathEffect getDashPathEffect();

    String getLabel();

    T getEntryForXY(float xValue, float yValue);

    boolean isVisible();

    Legend.LegendForm getForm();
    
    boolean isDrawIconsEnabled();

    float getFormSize();

    float getValueTextSize();

    float getFormLineWidth();

    EntryValueFormatter getValueFormatter();

    T getEntryForIndex(int i);

    float getHighlightLineWidth();

    Typeface getValueTypeface();

    boolean isStacked();

    DashPathEffect getFormLineDashEffect();

    Legend.LegendForm getLegendForm();

    PooledPointF getValueStyle();

    boolean isDrawIcons();

    boolean needsFormatter();

    int getColor();

    int getColor2(int index);

    boolean isDrawValues();
}
