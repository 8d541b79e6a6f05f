package unnamed;

import com.alrivia.sdk.charts.data.BarEntry;
import com.alrivia.sdk.charts.utils.Fill;

import java.util.List;

/**
 * Bar-specific chart data: stacking, borders, spacing and fills. getFill takes a stack index.
 */
public interface BarDataSet extends EntryDataSetBase<BarEntry> {

    boolean isHighlightEnabled();

    int getStackSize();

    int getMaxStackSize();

    int getBarCount();

    String[] getStackLabels();

    float getBarBorderWidth();

    float getBarSpace();

    List<Fill> getFills();

    Fill getFill(int stackIndex);

    int getHighlightAlpha();

    boolean isDrawValuesEnabled();

    /** The entry at xValue (the nearest one), and among several there the one closest to closestToY. */
    BarEntry getEntryForXValue(float xValue, float closestToY);
}
