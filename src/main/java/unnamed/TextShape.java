/*
 * Draws a text box held in rect with the shared paint. Text is drawn from rect's top-left, and
 * drawBorder draws a dashed outline only while the shape is selected. layoutText fits rect around
 * a center point, and the setters for text and scale resize rect about its center through
 * updateBounds. Both prepare methods reset the paint, so each step first calls the one it needs.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Typeface;

public class TextShape extends PaintedShape {

    public String text;
    /**
     * The field is an int, so applyScale truncates: 15 scaled by 1.1 gives 16, not 16.5.
     */
    public int textSize = ShapeConfig.DEFAULT_TEXT_SIZE;
    public int textColor = Color.RED;
    public int borderColor = Color.RED;
    public int borderWidth = ShapeConfig.DEFAULT_BORDER_WIDTH;
    public int padding = ShapeConfig.DEFAULT_PADDING;
    /**
     * getTextX and getTextY only handle 15. Any other value puts the text start at rect's exact
     * left and top, with no padding or ascent offset.
     */
    public int gravity = 15;

    public Typeface typeface = Typeface.DEFAULT;
    /**
     * Holds the factor from the last applyScale call, relative to the size before it. It scales
     * padding and border width, while textSize already holds the scaled size.
     */
    public float scale = 1.0f;

    public TextShape(Paint initPaint) {
        super(initPaint);
    }

    @Override
    public void drawBorder(Canvas canvas) {
        if (isSelected()) {
            //step 1. init paint
            preparePathPaint();

            //step 2. draw
            canvas.drawRect(rect, paint);
        }
    }

    public final void preparePathPaint() {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth * scale);
        // Dashes are twice the stroke width with gaps of one width, e.g. borderWidth 2 at scale
        // 1.5 gives width 3, dashes 6 and gaps 3.
        PathEffect effects = new DashPathEffect(new float[] {2 * borderWidth * scale,
                borderWidth * scale}, 0);
        paint.setPathEffect(effects);
    }

    @Override
    public void drawText(Canvas canvas) {
        //step 1. init paint
        prepareTextPaint();

        //step 2. calculate start position
        //根据 gravity 确定起始位置
        int startX = getTextX();
        // getTextY reads the ascent from paint, so prepareTextPaint has to run first.
        int startY = getTextY();

        //step 3. draw text
        canvas.drawText(text, startX, startY, paint);
    }

    @Override
    public void offsetBounds(int deltaX, int deltaY) {
        int left = rect.left + deltaX;
        int right = rect.right + deltaX;
        int top = rect.top + deltaY;
        int bottom = rect.bottom + deltaY;

        rect.set(left, top, right, bottom);
    }

    public final void prepareTextPaint() {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(typeface);
    }

    public final void applyScale(float scale) {
        // Clamps the factor so that textSize ends between MIN_TEXT_SIZE and MAX_TEXT_SIZE. E.g.
        // textSize 40, scale 2 and a maximum of 60 give scale 1.5 and textSize 60.
        float lastSize = textSize * scale;
        if (lastSize > ShapeConfig.MAX_TEXT_SIZE) {
            this.scale = (float) (ShapeConfig.MAX_TEXT_SIZE * 1.0 / textSize);
        } else if (lastSize < ShapeConfig.MIN_TEXT_SIZE) {
            this.scale = (float) (ShapeConfig.MIN_TEXT_SIZE * 1.0 / textSize);
        } else {
            this.scale = scale;
        }

        textSize *= this.scale;
    }

    public final int getTextX() {
        int startX = rect.left;

        switch (gravity) {
            case 15:
                startX = (int) (startX + padding * scale);
                break;
            default:
                break;
        }

        return startX;
    }

    public final int getTextY() {
        int startY = rect.top;

        switch (gravity) {
            case 15:
                // The baseline sits the rounded ascent height plus the scaled padding below
                // rect.top, e.g. top 100, ascent -28.4, padding 8 and scale 1 give 136.
                startY = (int) (startY + Math.round(Math.abs(paint.getFontMetrics().ascent)) + padding * scale);
                break;
            default:
                break;
        }

        return startY;
    }

    public void updateBounds() {
        prepareTextPaint();

        //calculate rect bound
        int w = Math.round(paint.measureText(text));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int h = Math.round(fontMetrics.descent - fontMetrics.ascent);

        //calculate canvas offset
        int l = (int) ((w + 2 * padding * scale - this.rect.width()) / 2f);
        int t = (int) ((h + 2 * padding * scale - this.rect.height()) / 2f);

        //new rect bounds
        this.rect.left -= l;
        this.rect.right += l;
        this.rect.top -= t;
        this.rect.bottom += t;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * 布局文字，使文字以 （centerX，centerY） 为中心
     * @param text 文字内容
     * @param centerX 中心点坐标
     * @param centerY 中心点坐标
     */
    public void layoutText(String text, int centerX, int centerY) {
        this.setText(text);
        prepareTextPaint();

        //calculate rect bound
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        int h = Math.round(fontMetrics.descent - fontMetrics.ascent);
        int w = Math.round(paint.measureText(text));

        //rect bounds
        this.rect.left = (int) (centerX - (w / 2) - padding * scale);
        this.rect.right = (int) (centerX + (w / 2) + padding * scale);
        this.rect.top = (int) (centerY - (h / 2) - padding * scale);
        this.rect.bottom = (int) (centerY + (h / 2) + padding * scale);
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextIfValid(String confirmedText) {
        // Null, empty or whitespace-only text is ignored, so the text and bounds stay unchanged.
        if (confirmedText != null && confirmedText.trim().length() != 0) {
            this.text = confirmedText;
            updateBounds();
        }
    }

    public void setScaleAndUpdate(float scale) {
        applyScale(scale);
        updateBounds();
    }

    public void zoomByDelta(int delta) {
        // Turns a pixel change into a factor, e.g. textSize 20 with delta 5 gives 1.25, which
        // applyScale may then clamp.
        float scale = (float) ((delta + textSize) * 1.0 / textSize);
        setScaleAndUpdate(scale);
    }
}
