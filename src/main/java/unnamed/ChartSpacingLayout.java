/*
 * Measures a row of slider indicators for a painter. measure takes the wider and narrower of the
 * normal and checked slider widths from the IndicatorOptions and stores them in maxSpacing and
 * minSpacing. It then reports a size whose width is the whole row and whose height is the slider
 * height. computeTotalLength reads those two fields, so its result is meaningful only after
 * measure has set them. The returned Size2 is one shared instance that every measure call
 * overwrites.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

public abstract class ChartSpacingLayout implements CanvasPainter {
    public IndicatorOptions chartData;
    public Paint paint;
    public Size2 size;
    public RectF rect = null;
    public float minSpacing = 0.0f;
    public float maxSpacing = 0.0f;

    public class Size2 {
        public int height;
        public int width;

        public Size2() {
        }

        public int getHeight() {
            return this.height;
        }

        public int getWidth() {
            return this.width;
        }

        public void set(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public ChartSpacingLayout(IndicatorOptions chartData) {
        this.chartData = chartData;
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        this.size = new Size2();
        this.rect = new RectF();
    }

    // The larger width once, the smaller width for every other item, plus the gaps between items.
    public final int computeTotalLength() {
        int count = this.chartData.getPageSize();
        float gap = this.chartData.getSliderGap();
        float others = count - 1;
        // Example: 3 pages, gap 4, normal width 8 and checked width 16 give max 16 and min 8, so
        // the length is 4*2 + 16 + 2*8 = 40. The int cast truncates the float sum toward zero.
        return (int) ((gap * others) + this.maxSpacing + (others * this.minSpacing));
    }

    public int getSpacingInt() {
        return (int) this.chartData.getSliderHeight();
    }

    /**
     * When this is true, measure stores the same value in maxSpacing and minSpacing.
     */
    public boolean isUniform() {
        return this.chartData.getNormalSliderWidth() == this.chartData.getCheckedSliderWidth();
    }

    @Override
    public Size2 measure(int widthSpec, int heightSpec) {
        this.maxSpacing = Math.max(this.chartData.getNormalSliderWidth(), this.chartData.getCheckedSliderWidth());
        this.minSpacing = Math.min(this.chartData.getNormalSliderWidth(), this.chartData.getCheckedSliderWidth());
        this.size.set(computeTotalLength(), getSpacingInt());
        return this.size;
    }
}
