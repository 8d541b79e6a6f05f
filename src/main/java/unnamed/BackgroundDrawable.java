package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Background of the info page views (UIGroup, UIText): a rounded rectangle filled with the
 * background color and outlined with the border color, each with a day and a night value picked
 * by the theme mode when drawn. Colors left unset are 0, fully transparent.
 */
public class BackgroundDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int alpha = 255;

    public int bgColor;
    public int nightBgColor;
    public int borderColor;
    public int nightBorderColor;
    public int borderWidth;
    public int cornerRadius;

    public void setBgColor(int color) {
        bgColor = color;
        invalidateSelf();
    }

    public void setNightBgColor(int color) {
        nightBgColor = color;
        invalidateSelf();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidateSelf();
    }

    public void setNightBorderColor(int color) {
        nightBorderColor = color;
        invalidateSelf();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidateSelf();
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        boolean night = ThemeConfig2.isNightMode();
        // The border is drawn inside the bounds, so the rectangle is inset by half its width.
        float half = borderWidth / 2f;
        rect.set(getBounds());
        rect.inset(half, half);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(night ? nightBgColor : bgColor);
        paint.setAlpha(paint.getAlpha() * alpha / 255);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(night ? nightBorderColor : borderColor);
            paint.setAlpha(paint.getAlpha() * alpha / 255);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
