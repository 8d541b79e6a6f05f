/*
 * Shrinks a text view's font until its text fits a configured pixel width, stepping down from the
 * current size toward a floor. Text changes and width changes call refitText, which finds the
 * longest line, measures it with the view's own Paint in getFinalTrySize, and applies the result
 * through setTextSize. In digital mode a run of '8's of the same length is measured instead, and
 * the result is cached in static maps shared by every instance. The width comes only from
 * setMaxWidth, and no fitting happens while it is zero.
 */
package com.zenvivo.b2c.android.common_sideslipview.multisideslipview.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvivo.b2c.android.common_sideslipview.R;

public class AutoFitTextView extends AppCompatTextView {

    /**
     * Digital mode measures a string of this character, so texts of equal length get the same size
     * whatever their digits.
     */
    private static final char UNIFORMED_MEASURED_CHAR = '8';

    /**
     * Shared by all instances and keyed only by the length of the longest line. In digital mode,
     * views whose text has the same length and the same max width reuse one fitted size.
     */
    private static final SparseArray<Float> digitalSizeMapping = new SparseArray<>();

    /**
     * Width that each entry of digitalSizeMapping was fitted for, keyed the same way.
     */
    private static final SparseIntArray digitalWidthMapping = new SparseIntArray();

    /**
     * This is the view's own Paint, so each trial size set here changes the paint that draws the
     * text.
     */
    private final Paint mTextPaint;

    /**
     * Pixels subtracted from the size on each trial in getFinalTrySize.
     */
    private final int mDecreaseStep;

    private int mMaxWidth = 0;

    private float mMaxTextSize;

    private float mMinTextSize;

    private boolean digital = false;

    public AutoFitTextView(Context context) {
        this(context, null);
    }

    public AutoFitTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mMinTextSize = context.getResources().getDimensionPixelOffset(R.dimen.dimen_10dp);
        mTextPaint = getPaint();
        mDecreaseStep = context.getResources().getDimensionPixelOffset(R.dimen.dimen_1_5dp);

        initMaxTextSize();
    }

    private float getFinalTrySize(String text, int maxWidth) {
        mTextPaint.setTextSize(mMaxTextSize);
        float trySize = mMaxTextSize;
        // Example: max 30px, step 3px, min 20px, text never fitting gives trials 30, 27, 24 and
        // 21, then 18 falls to the floor and 20 is returned.
        while (trySize > mMinTextSize && mTextPaint.measureText(text) > maxWidth) {
            trySize -= mDecreaseStep;
            if (trySize <= mMinTextSize) {
                trySize = mMinTextSize;
                break;
            }
            mTextPaint.setTextSize(trySize);
        }
        return trySize;
    }

    private int getLongestText(String text) {
        // split drops trailing empty strings, so text made only of newlines yields an empty array
        // and the raw length is used instead.
        String[] texts = text.split("\n");
        if (texts.length == 0) {
            return text.length();
        }

        int longestStrLength = 0;
        for (String s : texts) {
            if (s.length() > longestStrLength) {
                longestStrLength = s.length();
            }
        }

        return longestStrLength;
    }

    private String getMeasuredText(int count) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < count; i++) {
            result.append(UNIFORMED_MEASURED_CHAR);
        }

        return result.toString();
    }

    private void initMaxTextSize() {
        mMaxTextSize = getTextSize();
        if (mMaxTextSize < mMinTextSize) {
            mMaxTextSize = mMinTextSize;
        }
    }

    private void refitText(String text, int viewWidth) {
        // A zero width, which is the state until setMaxWidth is called, skips fitting entirely.
        if (viewWidth <= 0 || TextUtils.isEmpty(text))
            return;

        int longestTextLength = getLongestText(text);
        if (digital) {
            Float size = digitalSizeMapping.get(longestTextLength);
            // A cached size is reused only if it was fitted for this same width. The -1 default
            // can never match, because viewWidth is positive here.
            if (size != null && digitalWidthMapping.get(longestTextLength, -1) == viewWidth) {
                mTextPaint.setTextSize(size);
                return;
            }
        }
        // Outside digital mode the whole string is measured, newlines included, not just its
        // longest line.
        float newSize = getFinalTrySize(digital ? getMeasuredText(longestTextLength) : text, viewWidth);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);

        if (digital) {
            digitalSizeMapping.put(longestTextLength, newSize);
            digitalWidthMapping.put(longestTextLength, viewWidth);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // Fits against mMaxWidth, not the new width w.
            refitText(getText().toString(), mMaxWidth);
        }
    }

    @Override
    public void onTextChanged(final CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        refitText(text.toString(), mMaxWidth);
    }

    public void reset() {
        // Calls super so that the override below does not replace mMaxTextSize.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, mMaxTextSize);
    }

    public void setDigital(boolean digital) {
        // Takes effect on the next refit only.
        this.digital = digital;
    }

    @Override
    public void setMaxWidth(int maxpixels) {
        // Only records the width used for fitting. The base TextView is not told, and nothing
        // refits until the text or width changes.
        mMaxWidth = maxpixels;
    }

    public void setMinTextSize(int minPixels) {
        mMinTextSize = minPixels;
        refitText(getText().toString(), mMaxWidth);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Every size set through here, including each fitted size, becomes the starting point for
        // the next fit, raised to the floor if it is smaller.
        initMaxTextSize();
    }
}
