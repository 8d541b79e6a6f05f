/*
 * Draws a small rounded badge with text whose left edge sits at l and whose vertical center sits
 * at t. Sizes come from dp-named fields scaled through ThemeConfig2.scaleDimen, and colors switch
 * on ThemeConfig2.isNightMode. The one bounds rectangle and paint are reused across calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

public class BadgeDrawer {

    public int textSizeDp = 9;
    public int paddingDp = 2;
    public int cornerRadiusDp = 6;
    public int lightTextColor = 0xffe93030;
    public int darkTextColor = 0xfffd4332;
    public int lightBackgroundColor = 0xffffffff;
    public int darkBackgroundColor = 0xff1e1e1e;
    public RectF bounds = new RectF();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BadgeDrawer() {
        paint.setStyle(Paint.Style.FILL);
    }

    public void drawBadge(Canvas canvas, int l, int t, String desc) {
        // Null or empty text draws nothing.
        if (TextUtils.isEmpty(desc)) {
            return;
        }

        float textSize = ThemeConfig2.scaleDimen(textSizeDp);
        paint.setTextSize(textSize);
        float padding = ThemeConfig2.scaleDimen(paddingDp);
        // Width is the text width plus padding on each side; height equals the text size, so the
        // box spans from t minus half the size to t plus half.
        float w = paint.measureText(desc) + 2 * padding;
        float h = textSize;
        float top = t - textSize / 2f;
        bounds.set(l, top, l + w, top + h);
        float radius = ThemeConfig2.scaleDimen(cornerRadiusDp);
        paint.setColor(ThemeConfig2.isNightMode() ? darkBackgroundColor : lightBackgroundColor);
        canvas.drawRoundRect(bounds, radius, radius, paint);

        paint.setColor(ThemeConfig2.isNightMode() ? darkTextColor : lightTextColor);
        canvas.drawText(desc, l + padding, t + getTextBaseline(), paint);
    }

    public final float getTextBaseline() {
        // Distance from the vertical center down to the baseline; e.g. ascent -10 and descent 3
        // give 3.5, so text drawn at t + 3.5 is centered on t.
        return -(paint.getFontMetrics().descent + paint.getFontMetrics().ascent) / 2.0f;
    }

}
