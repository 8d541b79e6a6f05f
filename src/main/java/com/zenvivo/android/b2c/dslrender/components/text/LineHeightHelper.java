/*
 * Creates CustomLineHeightSpan objects, either on their own or already applied across a copy of a
 * whole text.
 */
package com.zenvivo.android.b2c.dslrender.components.text;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

public class LineHeightHelper {
    @NonNull
    public static CharSequence applyLineHeightSpan(CharSequence text, float lineHeight) {
        CustomLineHeightSpan lhs = new CustomLineHeightSpan(lineHeight);
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(lhs, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    public static CustomLineHeightSpan getLineHeightSpanInstance(float lineHeight) {
        return new CustomLineHeightSpan(lineHeight);
    }
}
