/*
 * Gives positive text metrics: the glyph height above the baseline, measured from the bounds of a
 * digit sample, and the font ascent.
 */
package com.alrivia.business.fenshitab.view;

import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 用来计算文本的精确尺寸
 */

public class TextMeasureHelper {

    /**
     * 计算字体高度
     * @param paint 文本画笔
     */
    public static float getExactFontHeight(Paint paint){
        Rect rect = new Rect();
        paint.getTextBounds("888", 0, 3, rect);
        return Math.abs(rect.top);
    }

    /**
     * 计算字体的上坡度
     * @param paint 文本画笔
     */
    public static float getFontAscent(Paint paint){
        // The cast truncates before abs, so an ascent of -11.7 returns 11.
        return Math.abs((int)paint.ascent());
    }

}
