/*
 * Counts how many lines a TextView's text would take at a given width. It builds a StaticLayout
 * that copies the view's paint, spacing, padding flag, break strategy, hyphenation, justification,
 * line limit and ellipsis. getTextViewLines first subtracts the compound paddings from the width,
 * then caps the count by the view's line limit.
 */
package com.welvevik.train.utils;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

/**
 *  获取textView显示的真实行数
 */
public class TextViewLinesUtil {
    /**
     * Constructor form of the same layout, with the ellipsis width set to availableWidth. It takes
     * the spacing multiplier before the extra, the reverse of the order in Builder.setLineSpacing.
     */
    private static StaticLayout getStaticLayout(TextView secondView, int availableWidth) {
        return new StaticLayout(secondView.getText(), 0, secondView.getText().length(), secondView.getPaint(), availableWidth, Layout.Alignment.ALIGN_NORMAL,
                secondView.getLineSpacingMultiplier(), secondView.getLineSpacingExtra(), secondView.getIncludeFontPadding(), secondView.getEllipsize(), availableWidth);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    private static StaticLayout getStaticLayout23(TextView secondView, int availableWidth) {
        // A maxLines of -1 means the view has no line-based limit, so it is mapped to
        // Integer.MAX_VALUE.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(secondView.getText(), 0, secondView.getText().length(), secondView.getPaint(), availableWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(secondView.getLineSpacingExtra(), secondView.getLineSpacingMultiplier())
                .setIncludePad(secondView.getIncludeFontPadding())
                .setBreakStrategy(secondView.getBreakStrategy())
                .setHyphenationFrequency(secondView.getHyphenationFrequency())
                .setMaxLines(secondView.getMaxLines() == -1 ? Integer.MAX_VALUE : secondView.getMaxLines());
        builder.setJustificationMode(secondView.getJustificationMode());
        // Ellipsis is copied only for views without a KeyListener, so editable views are laid out
        // without truncation.
        if (secondView.getEllipsize() != null && secondView.getKeyListener() == null)
            builder.setEllipsize(secondView.getEllipsize()).setEllipsizedWidth(availableWidth);
        return builder.build();
    }

    /** textView 总共多少行*/
    public static int getTextViewLines(TextView textView, int totalWidth) {
        // Compound padding covers the padding plus any compound drawables. For example, totalWidth
        // 500 with 20 on the left and 30 on the right lays the text out at 450.
        StaticLayout staticLayout = getStaticLayout23(textView, totalWidth - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight());
        int currentLine = staticLayout.getLineCount();

        // A value of -1 means the view has no line-based limit, so the layout's count is returned
        // unchanged.
        final int maxLines = textView.getMaxLines();
        // Returns the smaller of the laid-out line count and getMaxLines(), when that limit is line-based.
        if (maxLines == -1 || maxLines > currentLine)
            return currentLine;
        else
            return maxLines;
    }

}
