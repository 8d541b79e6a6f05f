/*
 * Two bitmap helpers that share no state. The first samples a bitmap on a coarse grid to measure
 * how much of it is covered by its most frequent colour. The second renders the top-left part of a
 * view into a new bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BitmapUtils {

    /**
     * Reads every tenth pixel along both axes, starting at (0,0), and counts how often each ARGB
     * value occurs. It returns the largest count times 100, divided by the full width and then by
     * the height. A bitmap with zero width or height yields no samples and returns 0.
     */
    public static Double mostCommonColorPercent(@NonNull Bitmap bitmap) {
        Double percent = 0d;

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int stepX = 10;
        int stepY = 10;

        Map<Integer, Integer> styleMap = new HashMap<>(16);
        for (int i=0; i < width; i+=stepX) {
            for (int j=0; j < height; j+=stepY) {
                int pixColor = bitmap.getPixel(i, j);
                if (styleMap.containsKey(pixColor)) {
                    int count = styleMap.get(pixColor);
                    styleMap.put(pixColor, ++count);
                } else {
                    styleMap.put(pixColor, 1);
                }
            }
        }

        Iterator styleIt = styleMap.values().iterator();
        if (!styleIt.hasNext())
            return percent;

        int countNumMax = (int) styleIt.next();
        while (styleIt.hasNext()) {
            int countNum = (int) styleIt.next();
            if (countNumMax < countNum)
                countNumMax = countNum;
        }
        return countNumMax * 100.0 / width / height;
    }

    /**
     * Renders the view into a fresh RGB_565 bitmap, which has no alpha channel. The bitmap is half
     * the view's width, and as tall as the smaller of the view height and topPortionHeight;
     * anything drawn past those bounds is clipped. Returns null when either size is zero, because
     * createBitmap rejects zero dimensions.
     */
    @Nullable
    public static Bitmap captureTopPortion(@NonNull View view, int topPortionHeight) {
        // 只截取视图左半部分的宽度
        int width = view.getWidth() / 2;
        int viewHeight = view.getHeight();
        int height = Math.min(viewHeight, topPortionHeight);
        if (width == 0 || height == 0) return null;

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas bitmapHolder = new Canvas(bitmap);

        // The canvas is shifted by the negative scroll offsets, so content at the view's current
        // scroll position lands at the bitmap's origin.
        float x = -view.getScrollX();
        float y = -view.getScrollY();
        bitmapHolder.translate(x, y);

        view.draw(bitmapHolder);
        return bitmap;
    }
}
