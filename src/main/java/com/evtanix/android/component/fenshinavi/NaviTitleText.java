/*
 * Text view whose drawing size shrinks to fit a given width. measurePaint keeps the largest
 * allowed size, set by setTextSizeMax, and handleTextSizeScale measures the text with it, then
 * sets a smaller size on the drawing paint when the text is too wide.
 */
package com.evtanix.android.component.fenshinavi;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.evtanix.android.component.hangqing.DigitalTextView;

public class NaviTitleText extends DigitalTextView {

    /**
     * Holds only the maximum text size; the TextView's own paint carries the size actually used
     * for drawing.
     */
    public TextPaint measurePaint;

    public NaviTitleText(Context context) {
        super(context);
        measurePaint = new TextPaint();
    }

    public NaviTitleText(Context context, AttributeSet attrs) {
        super(context, attrs);
        measurePaint = new TextPaint();
    }

    public NaviTitleText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        measurePaint = new TextPaint();
    }

    public final float measureTextWidth(TextPaint measurePaint) {
        return measurePaint.measureText(getText(), 0, getText().length());
    }

    public void handleTextSizeScale(int maxWidth) {
        float textSize = measurePaint.getTextSize();
        if (maxWidth > 0 && getText().length() > 0) {
            float width = measureTextWidth(measurePaint);
            if (width > maxWidth) {
                // First guess scales proportionally: text 400 wide at size 40 with a 300 limit
                // gives size 30, then the loop steps down by 1 while it is still too wide.
                float tempSize = maxWidth / width * textSize;
                getPaint().setTextSize(tempSize);
                width = measureTextWidth(getPaint());

                while (width > maxWidth && tempSize >= 8) {
                    tempSize = tempSize - 1;
                    getPaint().setTextSize(tempSize);
                    width = measureTextWidth(getPaint());
                }

                // Keeps the shrunk size only if it stayed at 8 or above; otherwise falls through
                // and draws at the full maximum size.
                if (tempSize >= 8) {
                    return;
                }
            }
        }

        // Reached when the text fits, the width is not positive, the text is empty, or shrinking
        // went below 8; the drawing paint goes back to the maximum size.
        getPaint().setTextSize(textSize);
    }

    public void setTextSizeMax(float size) {
        measurePaint.setTextSize(size);
    }

}
