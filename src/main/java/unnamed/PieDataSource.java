/*
 * Describes what a pie chart renderer reads from one data set of PieEntry: whether slice colors
 * and entry labels are used, the slice spacing and selection shift, an entry label color that may
 * be null, the value text size and color, and the shape of the two-part connector lines drawn from
 * a slice to its label, with where X and Y values are placed.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alrivia.sdk.charts.data.PieDataSet;
import com.alrivia.sdk.charts.data.PieEntry;

public interface PieDataSource extends ChartDataSet<PieEntry> {
    boolean isUsingSliceColors();

    boolean isDrawEntryLabels();

    float getSliceSpace();

    float getSelectionShift();

    @Nullable
    Integer getEntryLabelColor();

    float getValueTextSize();

    int getValueTextColor();

    float getValueLinePart1OffsetPercentage();

    float getValueLinePart1Length();

    float getValueLinePart2Length();

    float getValueLineWidth();

    boolean isValueLineVariableLength();

    /** True when the tail of a connector line shrinks toward slices near 0 and 180 degrees. */
    boolean isValueLineScaledByAngle();

    PieDataSet.ValuePosition getXValuePosition();

    PieDataSet.ValuePosition getYValuePosition();
}
