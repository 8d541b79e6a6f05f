package unnamed;

import android.graphics.DashPathEffect;

import com.alrivia.sdk.charts.data.Entry;
import com.alrivia.sdk.charts.data.LineDataSet;

/**
 * Line styling for one chart data set, read when drawing.
 */
public interface LineDataSetStyle extends IDataSet<Entry> {

    LineDataSet.Mode getModeValue();

    @Deprecated
    boolean isDrawSteppedEnabled();

    boolean isDashedEnabled();

    /**
     * Returns the size of the drawn circles.
     */
    float getCircleRadiusIndex();

    /**
     * Returns the radius of the circle holes.
     */
    float getCircleHoleRadius();

    /**
     * Returns the color at the given index.
     */

    int getColorForIndex(int index);

    /**
     * Returns the DashPathEffect that is used for drawing the lines.
     */
    DashPathEffect getDashPathEffect();

    /**
     * Returns true if drawing circles for this DataSet is enabled, false if not
     */
    boolean isCirclesDrawn();

    /**
     * Returns true if the DataSet is drawn filled (surface), and not just as a line.
     */
    boolean isDrawFilledEnabled();

    /**
     * Stroke width for the line.
     */
    float getLineWidth();

    /**
     * Returns the transparency used for filling the area below the line.
     *
     * @return value in 0-255
     */
    int getFillAlpha();

    ScoreCalculator getFillFormatter();

    int getCircleCount();
}
