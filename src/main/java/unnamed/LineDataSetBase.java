/*
 * Base line data set that adds a fill color, an alpha, an optional fill drawable, a fill flag and
 * a line width on top of DashedLineDataSet. The defaults are a light blue fill rgb(140, 234, 255),
 * alpha 0x55 (85 of 255), width 2.5 and no fill.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.alrivia.sdk.charts.data.Entry;

import java.util.List;

public abstract class LineDataSetBase<T extends Entry> extends DashedLineDataSet<T> implements IDataSet<T> {
    public int fillColor;
    public int fillAlpha;
    public float lineWidth2;
    public Drawable fillDrawable;
    public boolean drawFilled;

    public LineDataSetBase(final List<T> yVals, String label) {
        super(yVals, label);
        this.fillColor = Color.rgb(140, 234, 255);
        this.fillAlpha = 0x55;
        this.lineWidth2 = 2.5f;
        this.drawFilled = false;
    }

    @Override
    public int getFillColor() {
        return this.fillColor;
    }

    public int getFillAlpha() {
        return this.fillAlpha;
    }

    @Override
    public float getLineWidth2() {
        return this.lineWidth2;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    @Override
    public Drawable getFillDrawable() {
        return this.fillDrawable;
    }

    /**
     * Clears any fill drawable, so getFillDrawable returns null after a color is set.
     */
    public void setFillColor(int color) {
        this.fillColor = color;
        this.fillDrawable = null;
    }

    @TargetApi(18)
    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    @Override
    public boolean isDrawFilled() {
        return this.drawFilled;
    }

    /**
     * Clamps the width to 0..10 before converting it with DensityUtils2.toDensity; for example 12
     * becomes 10 and -1 becomes 0. The constructor's 2.5 default is stored without that
     * conversion.
     */
    public void setLineWidth(float width) {
        if (width < 0.0f) {
            width = 0.0f;
        }
        if (width > 10.0f) {
            width = 10.0f;
        }
        this.lineWidth2 = DensityUtils2.toDensity(width);
    }
}
