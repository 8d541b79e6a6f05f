/*
 * Turns byte counts into short size strings in B, KB, MB or GB, dividing by 1024 at each step. B
 * and KB values are truncated whole numbers. MB and GB values carry two truncated decimal places,
 * computed in integer arithmetic. formatSizeWithSmallUnit builds the same text and shrinks the
 * unit letters to half size with a RelativeSizeSpan.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

public class FileSizeFormatter {
    /**
     * 格式化文件大小的通用方法
     */
    public static String formatSize(long bytes) {
        // Negative counts also land here and print as, for example, -5B.
        if (bytes < 1024) {
            return String.valueOf(bytes) + "B";
        }

        long kb = bytes / 1024;
        if (kb < 1024) {
            return String.valueOf(kb) + "KB";
        }

        long mb = kb / 1024;
        if (mb < 1024) {
            // Hundredths of a MB come from the KB count. Example: 1536000 bytes gives kb 1500,
            // then 150000/1024 = 146, which prints as "1.46MB".
            long mb_small = kb * 100 / 1024;
            // %02d keeps the leading zero, so mb_small 105 prints "1.05MB" and not "1.5MB".
            return String.valueOf(mb_small / 100) + "." + String.format("%02d", mb_small % 100) + "MB";
        }

        // Works from mb, so any part of a MB is dropped before the hundredths are taken. Example:
        // mb 1536 gives 153600/1024 = 150, which prints as "1.50GB".
        long gb = mb * 100 / 1024;
        return String.valueOf(gb / 100) + "." + String.format("%02d", gb % 100) + "GB";
    }

    /**
     * 格式化文件大小，并将单位字母缩小一半字体
     */
    public static android.text.SpannableString formatSizeWithSmallUnit(long bytes) {
        // 用于创建字体缩小规则
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.5f);
        String sizeStr;
        
        // B
        if (bytes < 1024) {
            sizeStr = String.valueOf(bytes) + "B";
            android.text.SpannableString spannableString = new android.text.SpannableString(sizeStr);
            // Only the last character, the letter B, is shrunk.
            spannableString.setSpan(relativeSizeSpan, spannableString.length() - 1, spannableString.length(), android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        // KB
        long kb = bytes / 1024;
        if (kb < 1024) {
            sizeStr = String.valueOf(kb) + "KB";
            android.text.SpannableString spannableString = new android.text.SpannableString(sizeStr);
            // Span start is the length minus 2, so the two unit letters shrink whatever the number
            // of digits.
            spannableString.setSpan(relativeSizeSpan, spannableString.length() - 2, spannableString.length(), android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        // MB
        long mb = kb / 1024;
        if (mb < 1024) {
            long mb_small = kb * 100 / 1024;
            sizeStr = String.valueOf(mb_small / 100) + "." + String.format("%02d", mb_small % 100) + "MB";
            android.text.SpannableString spannableString = new android.text.SpannableString(sizeStr);
            spannableString.setSpan(relativeSizeSpan, spannableString.length() - 2, spannableString.length(), android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return spannableString;
        }

        // GB
        long gb = mb * 100 / 1024;
        sizeStr = String.valueOf(gb / 100) + "." + String.format("%02d", gb % 100) + "GB";
        android.text.SpannableString spannableString = new android.text.SpannableString(sizeStr);
        spannableString.setSpan(relativeSizeSpan, spannableString.length() - 2, spannableString.length(), android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
