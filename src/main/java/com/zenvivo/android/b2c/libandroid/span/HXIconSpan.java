/*
 * Draws a run of text as one inline badge, with a rounded background, an optional stroke, optional
 * bitmaps on either side, and text whose characters can take their own colors. getSize measures
 * the text with the span's own font size and adds margins, padding and bitmap widths. It stores
 * the result in totalWidth, which draw later reads to shrink the font when the badge would pass
 * maxWidth. draw then fills the background rect, strokes the same rect, places the icons around
 * the centred text, and draws the text one character at a time so per-offset colors from the map
 * can apply. onClick passes a click to the listener from params, if one was given.
 */
package com.zenvivo.android.b2c.libandroid.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.android.b2c.libandroid.interfaces.IconOnClickListener;
import com.zenvivo.android.b2c.libandroid.params.ForegroundColorParams;
import com.zenvivo.android.b2c.libandroid.params.HXIconTextViewParams;

import java.util.Map;

/**
 * 自定义 Span
 * 用于处理一段文本多种边框样式、背景色、文字颜色展示的需求
 */
public class HXIconSpan extends ReplacementSpan {

    /**
     * A value of -1 keeps the text size of the paint passed to getSize and draw; any other value
     * replaces it in getCustomTextPaint.
     */
    private int fontSize;

    /**
     * Counted twice, once on each side of the text, in both the measured width and the background
     * rect width.
     */
    public int verticalPadding;

    private int radius;

    /**
     * An inset applied on every side in addition to the per-side margins, so it is counted twice
     * in the total width.
     */
    public int margin;

    public int leftMargin;

    private int rightMargin;

    public int topMargin;

    public int bottomMargin;

    private int textColor;

    /**
     * A value of -1 skips the background fill.
     */
    private int bgColor;

    private IconOnClickListener onClickListener;

    /**
     * 指定该段文字里，不同的文字 文字颜色展示不同
     */
    private Map<Integer, ForegroundColorParams> foregroundColorParams;

    private int strokeWidth;

    /**
     * A value of -1 skips the stroke outline.
     */
    private int strokeColor;

    /**
     * 图标最大宽度
     */
    public int maxWidth;

    /**
     * 左侧图标位图
     */
    private Bitmap leftBitmap;

    /**
     * 右侧图标位图
     */
    private Bitmap rightBitmap;

    /**
     * 左侧位图宽度
     */
    private int leftBitmapWidth;

    /**
     * 左侧位图高度
     */
    private int leftBitmapHeight;

    /**
     * 右侧位图宽度
     */
    private int rightBitmapWidth;

    /**
     * 右侧位图高度
     */
    private int rightBitmapHeight;

    /**
     * 左侧位图padding
     */
    private int leftBitmapPadding;

    /**
     * 右侧位图padding
     */
    private int rightBitmapPadding;

    /**
     * getSize 计算出的 span 总宽度，绘制时用于判断是否需要缩小文字
     */
    private int totalWidth = 0;

    /**
     * Reads the style values from params once and decodes the icon bitmaps here, so decoding
     * happens at construction rather than on each draw.
     */
    public HXIconSpan(Context context, HXIconTextViewParams params, int maxWidth) {
        this.fontSize = params.getFontSize();
        this.radius = params.getRadius();
        this.textColor = params.getTextColor();
        this.bgColor = params.getBgColor();
        this.verticalPadding = params.getHorizontalPadding();
        this.margin = params.getMargin();
        this.leftMargin = params.getLeftMargin();
        this.rightMargin = params.getRightMargin();
        this.topMargin = params.getTopMargin();
        this.bottomMargin = params.getBottomMargin();
        this.onClickListener = params.getOnClickListener();
        this.foregroundColorParams = params.getForegroundColorMap();
        this.strokeWidth = params.getStrokeWidth();
        this.strokeColor = params.getStrokeColor();
        this.maxWidth = maxWidth;
        int leftResId = params.getLeftDrawableResource();
        int rightResId = params.getRightDrawableResource();
        leftBitmapWidth = params.getLeftDrawableWidth();
        leftBitmapHeight = params.getLeftDrawableHeight();
        rightBitmapWidth = params.getRightDrawableWidth();
        rightBitmapHeight = params.getRightDrawableHeight();
        leftBitmapPadding = params.getLeftDrawablePadding();
        rightBitmapPadding = params.getRightDrawablePadding();
        // -1 means no left icon. The bitmap then stays null, the left width is 0, and the left
        // height and padding keep the values from params.
        if (leftResId != -1) {
            //左侧图标
            leftBitmap = BitmapFactory.decodeResource(context.getResources(), leftResId);
            //没有传宽高，默认取图片本身的宽高
            if (leftBitmapWidth == -1 || leftBitmapHeight == -1) {
                // If either size is -1, both come from the decoded bitmap; for example, a 48x48
                // resource given width 20 and height -1 is drawn at 48x48.
                leftBitmapWidth = leftBitmap.getWidth();
                leftBitmapHeight = leftBitmap.getHeight();
            }
        } else {
            // A zero width keeps the missing icon out of getBitMapWidth, while its padding is
            // still counted by getBitMapPadding.
            leftBitmapWidth = 0;
        }
        if (rightResId != -1) {
            //右侧图标
            rightBitmap = BitmapFactory.decodeResource(context.getResources(), rightResId);
            if (rightBitmapWidth == -1 || rightBitmapHeight == -1) {
                rightBitmapWidth = rightBitmap.getWidth();
                rightBitmapHeight = rightBitmap.getHeight();
            }
        } else {
            rightBitmapWidth = 0;
        }
    }

    private int getBitMapWidth() {
        return leftBitmapWidth + rightBitmapWidth;
    }

    private int getBitMapPadding() {
        return leftBitmapPadding + rightBitmapPadding;
    }

    /**
     * 计算 span 的总宽度
     */
    private int getTotalWidth(Paint paint, CharSequence text, int start, int end) {
        // Example: text 100, leftMargin 4, rightMargin 4, margin 2, padding 6, left icon 20 with
        // padding 4 and no right icon gives 100+4+4+4+12+20+4 = 148.
        return (int) (paint.measureText(text, start, end) + leftMargin + rightMargin + margin * 2 + verticalPadding * 2 + getBitMapWidth() + getBitMapPadding());
    }

    private void drawStroke(Paint paint, Canvas canvas, RectF rect) {

        if (paint == null) {
            return;
        }
        if (strokeColor != -1) {
            // Copies the paint so that switching to STROKE style leaves the caller's paint in fill
            // style for the bitmaps drawn next.
            Paint paint1 = new Paint(paint);
            paint1.setStyle(Paint.Style.STROKE);
            paint1.setColor(strokeColor);
            paint1.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(rect, radius, radius, paint1);
        }
    }

    /**
     * 绘制背景
     */
    private void drawBackground(RectF rect, Paint paint, Canvas canvas, int top, int bottom, float x1, float x2, float top2baseline) {
        if (canvas == null || rect == null) {
            return;
        }
        // top2baseline moves the top edge down by the gap between the font's top and ascent, so
        // the box fits the glyphs rather than the line's extra headroom.
        rect.top = top + topMargin + margin + top2baseline;
        rect.bottom = bottom - bottomMargin - margin;
        rect.left = x1 + leftMargin + margin;
        // The width equals getTotalWidth without the margins, and it uses the possibly shrunk text
        // width passed in as x2.
        rect.right = rect.left + verticalPadding * 2 + x2 + getBitMapPadding() + getBitMapWidth();

        if (bgColor != -1) {
            // Recolors the caller's paint, which the bitmaps are then drawn with.
            paint.setColor(bgColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    /**
     * 在文字的左右两边画icon
     *
     * @param x1 文字左侧坐标
     * @param x2 文字右侧坐标
     */
    private void drawBitmap(Canvas canvas, Paint paint, RectF rect, float x1, float x2) {

        if (paint == null || canvas == null) {
            return;
        }

        if (leftBitmap != null) {
            RectF leftIconRect = new RectF();
            // The icon is centred vertically on the background rect at its configured height.
            leftIconRect.top = rect.centerY() - leftBitmapHeight / 2;
            leftIconRect.bottom = rect.centerY() + leftBitmapHeight / 2;

            // The icon ends leftBitmapPadding to the left of where the text starts.
            leftIconRect.left = x1 - leftBitmapPadding - leftBitmapWidth;
            leftIconRect.right = leftIconRect.left + leftBitmapWidth;

            canvas.drawBitmap(leftBitmap, new Rect(0, 0, leftBitmap.getWidth(), leftBitmap.getHeight()),
                    leftIconRect, paint);
        }

        if (rightBitmap != null) {
            RectF rightIconRect = new RectF();
            rightIconRect.top = rect.centerY() - rightBitmapHeight / 2;
            rightIconRect.bottom = rect.centerY() + rightBitmapHeight / 2;

            rightIconRect.left = x2 + rightBitmapPadding;
            rightIconRect.right = rightIconRect.left + rightBitmapWidth;
            paint.setColor(Color.WHITE);

            canvas.drawBitmap(rightBitmap, new Rect(0, 0, rightBitmap.getWidth(), rightBitmap.getHeight()),
                    rightIconRect, paint);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // 设置自定义的画笔
        TextPaint textPaint = getCustomTextPaint(paint);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float textWidth = textPaint.measureText(text, start, end);
        // A negative start is clamped to 0 for both the shrink test and the background position.
        if (x < 0) {
            x = 0;
        }

        // 边界处理
        float revertWidth = 0.0f;//这一段文字总长度要减去的边界宽度
        // revertWidth is how far the span would spill past maxWidth; for example, x 300,
        // totalWidth 150 and maxWidth 400 give 50. A maxWidth of 0 or less turns the check off.
        if (x + totalWidth > maxWidth && maxWidth > 0) {
            revertWidth = x + totalWidth - maxWidth;
        }

        // 计算字体大小
        final float maxTextSize = textPaint.getTextSize();
        float nowTextSize = maxTextSize;
        final float maxTextWidth = textWidth - revertWidth;
        // Shrinks the text size one unit at a time until the text fits its width minus the
        // overflow; in the example above, 120 of text must fall to 70 or less. If the overflow is
        // at least the whole text width, the text stays at full size.
        while (textWidth > maxTextWidth && maxTextWidth > 0) {
            nowTextSize--;
            textPaint.setTextSize(nowTextSize);
            textWidth = textPaint.measureText(text, start, end);
        }

        // 画笔 FontMetrics，计算 top 到 ascent 的距离，用于fontSize 和 在 our 里面的 top 对不上的问题
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float top2baseline = Math.abs(fm.top - fm.ascent);

        // 绘制背景
        RectF rect = new RectF();
        drawBackground(rect, paint, canvas, top, bottom, x, textWidth, top2baseline);

        // 绘制背景框
        drawStroke(paint, canvas, rect);

        // 绘制icon
        float x1 = rect.centerX() - textWidth / 2 + (leftBitmapWidth + leftBitmapPadding) / 2 - (rightBitmapWidth + rightBitmapPadding) / 2;
        float x2 = x1 + textWidth;
        drawBitmap(canvas, paint, rect, x1, x2);

        //绘制文字
        textPaint.setColor(textColor);
        float textHeight = fm.descent - fm.ascent;//基线到字顶距离-基线到字底距离=字体高度
        float textBaseY = textHeight / 2 - fm.descent;//从中间位置到基线的距离
        // Adding the centre-to-baseline offset to the rect's centre centres the ascent-to-descent
        // band of the text in the box.
        float ourY = rect.centerY() + textBaseY;

        // Each character is drawn separately, and x1 advances by its measured width, so each
        // character can use its own color.
        for (int i = start; i < end; i++) {
            // Map keys are offsets from start; the entry at key k colors characters from k up to
            // startIndex plus totalLength, after which the loop goes back to textColor. Reaching
            // end inside a colored run returns at once.
            if (foregroundColorParams != null && foregroundColorParams.containsKey(i - start)) {
                ForegroundColorParams foregroundColorParam = foregroundColorParams.get(i - start);
                if (foregroundColorParam != null) {
                    while (i - start < foregroundColorParam.getStartIndex() + foregroundColorParam.getTotalLength()) {
                        textPaint.setColor(foregroundColorParam.getTextColor());
                        canvas.drawText(text, i, i + 1, x1, ourY, textPaint);
                        x1 += textPaint.measureText(text, i, i + 1);
                        i++;
                        if (i == end) {
                            return;
                        }
                    }
                }
            }
            textPaint.setColor(textColor);
            canvas.drawText(text, i, i + 1, x1, ourY, textPaint);
            x1 += textPaint.measureText(text, i, i + 1);
        }

    }

    /**
     * Builds a new TextPaint on each call, so the size changes made while shrinking in draw never
     * reach the paint passed in or the next getSize.
     */
    public TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint textPaint = new TextPaint(srcPaint);
        if (fontSize != -1) {
            textPaint.setTextSize(fontSize);
        }
        return textPaint;
    }

    //返回整个IconSpan的宽度
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // Caching the width in totalWidth means draw depends on getSize having run first for the
        // same text; until then totalWidth is 0.
        return totalWidth = getTotalWidth(getCustomTextPaint(paint), text, start, end);
    }

    /**
     * Returns true only when params supplied a listener, which lets the caller tell whether the
     * click was handled.
     */
    public boolean onClick(View widget) {
        if (onClickListener != null) {
            onClickListener.onClick(widget);
            return true;
        }

        return false;
    }

}
