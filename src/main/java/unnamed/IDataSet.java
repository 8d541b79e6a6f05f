package unnamed;

import android.graphics.drawable.Drawable;

import com.alrivia.sdk.charts.data.Entry;

/**
 * A data set that can be drawn filled below its line: the fill color or drawable, and the line
 * width.
 */
public interface IDataSet<T extends Entry> extends ChartDataSet<T> {

    int getFillColor();

    Drawable getFillDrawable();

    float getLineWidth2();

    boolean isDrawFilled();
}
