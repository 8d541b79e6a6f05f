/*
 * An ImageSpan that adds horizontal spacing around its drawable and, for alignments other than
 * bottom and baseline, does its own vertical placement and line metrics. getSize reserves the
 * drawable's right edge plus leftMargin and rightPadding. For alignment 2 it puts the drawable's
 * top at the line top; otherwise it centers drawable and font on one line. draw shifts the
 * drawable right by leftMargin and down by an amount chosen by alignment. The drawable is held
 * weakly and fetched again from getDrawable once cleared.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {

    public int rightPadding = 0;
    public int leftMargin = 0;
    public int topPadding = 0;
    public int rightMargin = 0;
    public float fontSize = 0;
    public float baselineOffset = 0;
    public WeakReference<Drawable> drawableRef;

    public CenteredImageSpan(@NonNull Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    /**
     * 缓存drawable，避免每次都获取新drawable
     *
     * @return 缓存或刚获取的drawable
     */
    public final Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = drawableRef;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        if (d == null) {
            d = getDrawable();
            drawableRef = new WeakReference<Drawable>(d);
        }

        return d;
    }

    /**
     * 更新字体大小，用于判断是否需要基线偏移
     *
     * @param fontSize 当前字体大小
     */
    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    /**
     * 值为0的边距使用相同的默认值
     *
     * @param defMargin 默认的边距
     */
    public void setDefaultMargin(int defMargin) {
        // Call after setMargins to fill in only the zero values; e.g. setMargins(4, 0, 0, 0) then
        // setDefaultMargin(2) gives 4, 2, 2, 2.
        if (leftMargin == 0)
            leftMargin = defMargin;
        if (topPadding == 0)
            topPadding = defMargin;
        if (rightPadding == 0)
            rightPadding = defMargin;
        if (rightMargin == 0)
            rightMargin = defMargin;
    }

    /**
     * 分别设置4个边距的值
     *
     * @param left  左侧外边距
     * @param top   上侧内边距
     * @param right 右侧内边距
     * @param end   右侧外边距
     */
    public void setMargins(int left, int top, int right, int end) {
        leftMargin = left;
        topPadding = top;
        rightPadding = right;
        rightMargin = end;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        if ((mVerticalAlignment == ALIGN_BOTTOM) || (mVerticalAlignment == ALIGN_BASELINE)) {
            // 当底端对齐/baseline对齐时，使用父类的处理逻辑，只加上左侧外边距
            super.draw(canvas, text, start, end, x + leftMargin, top, y, bottom, paint);
        } else {
            Drawable d = getCachedDrawable();
            canvas.save();

            // 字体相对画布较大时，基线无须偏移
            int alignmentOffset = fontSize * 1.5 < canvas.getHeight() ? (int) baselineOffset : 0;
            int translationY = 0;

            if (mVerticalAlignment == 3) {   // 居中对齐时，调整绘制位置
                // e.g. top 0, bottom 60, drawable height 40 and offset 0 give translationY = (60 -
                // 40 - 0) / 2 = 10; any alignment other than 2 or 3 leaves translationY at 0.
                translationY = top + (bottom - top - d.getBounds().height() - alignmentOffset) / 2;
            } else if (mVerticalAlignment == 2) {    // 顶部对齐时，调整绘制位置
                translationY = top + topPadding - alignmentOffset;
            }

            canvas.translate(x + leftMargin, translationY);
            d.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // 当底端对齐/baseline对齐时，使用父类的处理逻辑，再加上左右边距
        if ((mVerticalAlignment == ALIGN_BOTTOM) || (mVerticalAlignment == ALIGN_BASELINE))
            return super.getSize(paint, text, start, end, fm) + rightPadding + leftMargin;

        Drawable d = getCachedDrawable();
        Rect rect = d.getBounds();  // 从当前的Drawable中获取真正的尺寸

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int dialHeight = rect.height();

            if (mVerticalAlignment == 2) {  // 当view顶部与上标顶部对齐时，以上标的顶部开始计算
                fm.ascent = fm.top = -dialHeight;
                fm.descent = fm.bottom = fontHeight - dialHeight;
            } else {    // 当view居中时，以上下标的中心线为基准对齐
                // e.g. a drawable 40 high and a font 30 high halve to 20 and 15, giving ascent -35
                // and descent 5; with alignment 2 they would be -40 and -10.
                dialHeight = dialHeight / 2;
                fontHeight = fontHeight / 2;
                fm.ascent = fm.top = -(dialHeight + fontHeight);
                fm.descent = fm.bottom = (dialHeight - fontHeight);
            }
        }

        // Width is measured to rect.right, so a nonzero left bound counts toward it.
        return rect.right + rightPadding + leftMargin;
    }
}
