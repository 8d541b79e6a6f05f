/*
 * Copies text into a SpannableStringBuilder and covers its whole length with one
 * FixedLineHeightSpan built from scale; the input itself is not changed.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import androidx.annotation.NonNull;

public class TextScaleUtils {
    /**
     * 为整段文本设置FixedLineHeightSpan
     */
    @NonNull
    public static CharSequence scaleText(CharSequence text, float scale) {
        FixedLineHeightSpan lineHeightSpan = new FixedLineHeightSpan(scale);
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        spannable.setSpan(lineHeightSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
