/*
 * Forces each line it spans to a fixed pixel height, rounded up from the given value, by rewriting
 * the font metrics that the layout passes in. A line taller than the target is cut: a descent
 * alone above the height keeps only that descent, otherwise ascent, then bottom, then top is
 * trimmed to fit. A shorter line is padded above and below.
 */
package com.zenvivo.android.b2c.dslrender.components.text;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public class CustomLineHeightSpan implements LineHeightSpan {
    private final int mHeight;

    public CustomLineHeightSpan(float height) {
        mHeight = (int) Math.ceil(height);
    }

    @Override
    public void chooseHeight(CharSequence text, int start,
                             int end, int spanstartv, int lineHeight,
                             Paint.FontMetricsInt fm) {
        if (fm.descent > mHeight) {
            fm.descent = Math.min(mHeight, fm.descent);
            fm.bottom = fm.descent;
            fm.ascent = 0;
            fm.top = 0;
            return;
        }

        if (fm.descent - fm.ascent > mHeight) {
            fm.ascent = fm.descent - mHeight;
            fm.bottom = fm.descent;
            fm.top = fm.ascent;
            return;
        }

        if (fm.bottom - fm.ascent > mHeight) {
            fm.top = fm.ascent;
            fm.bottom = (fm.ascent + mHeight);
            return;
        }

        if (fm.bottom - fm.top > mHeight) {
            fm.top = (fm.bottom - mHeight);
            return;
        }

        // Line is shorter than requested: spread the extra space above and below
        int sizeAdd = mHeight - (fm.bottom - fm.top);
        // Example: height 30 with top -20 and bottom 5 leaves 5 extra; top moves up by ceil(2.5) =
        // 3 and bottom down by floor(2.5) = 2, giving -23 to 7.
        double extra = sizeAdd / 2f;
        fm.top -= (int) (Math.ceil(extra));
        fm.bottom += (int) (Math.floor(extra));

        fm.ascent = fm.top;
        fm.descent = fm.bottom;
    }
}
