package unnamed;

import android.graphics.Color;

import com.alrivia.sdk.charts.data.DataSet;
import com.alrivia.sdk.charts.data.Entry;

import java.util.List;

/**
 * Data set of the bar, line, candle and bubble charts: a data set with the color of its
 * highlight.
 */
public abstract class BarLineDataSetBase<T extends Entry> extends DataSet<T> {

    public int highLightColor = Color.rgb(255, 187, 115);

    public BarLineDataSetBase(List<T> yVals, String label) {
        super(yVals, label);
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    /** The width of the highlight lines, 0.5dp. */
    @Override
    public float getHighlightLineWidth() {
        return DensityUtils2.dpToPx(0.5f);
    }
}
