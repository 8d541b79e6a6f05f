/*
 * Static string and Spannable helpers, each working only on its arguments. The one piece of shared
 * state is decimalFormat, used by the two compact number formatters.
 */
package com.welvevik.train.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.welvevik.train.common.textstyle.URLSpanNoUnderline;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Random;

public class StringUtils {

    /**
     * True for null, empty, or the literal text null. The match is case-sensitive, so "NULL"
     * counts as a value.
     */
    public static boolean isEmptyOrNull(@Nullable CharSequence cs) {
        return TextUtils.isEmpty(cs) || TextUtils.equals(cs, "null");
    }

    /**
     * 千以上，保留一位小数显示。
     * **/
    public static String formatNumToK(int num) {
        // Only values above 1000 are scaled: 1500 gives "1.5K" and 1234 gives "1.2K", while 1000
        // stays "1000". A zero fraction is dropped, so 2000 gives "2K".
        return num > 1000 ? decimalFormat.format(num / (float) 1000) + "K" : String.valueOf(num);
    }

    /**
     * 千以上，以万为单位保留一位小数显示。
     * **/
    public static String formatNumToW(int num) {
        // Once num exceeds 1000 it is divided by 10000 and formatted with one optional decimal:
        // 25000 gives "2.5万" and 30000 gives "3万".
        return num > 1000 ? decimalFormat.format(num / (float) 10000) + "万" : String.valueOf(num);
    }


    /**
     * "#.#" keeps at most one fraction digit, rounds half-even, and omits the point for whole
     * results.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("#.#");

    public static String removeImgTag(String mStrValue) {
        String resultSrt = mStrValue;
        if (!TextUtils.isEmpty(resultSrt)) {
            // Removes each closing </img> and each <img ...> tag, with the lazy .+? stopping at
            // the first >. Null or empty input is returned unchanged.
            resultSrt = mStrValue.replaceAll("(<(/)img>)|(<img.+?>)", "");
        }
        return resultSrt;
    }

    public static String getFormateCurrency(double currency) {
        // Uses the China locale's currency pattern, which adds the yuan sign, digit grouping and
        // two fraction digits.
        return NumberFormat.getCurrencyInstance(Locale.CHINA).format(currency);
    }

    public static String removePTag(String tradeNumber) {
        String resultSrt = tradeNumber;
        if (!TextUtils.isEmpty(tradeNumber)) {
            // Literal replacement only, so a <p> tag carrying attributes stays in the text.
            resultSrt = tradeNumber.replace("<p>", "").replace("</p>", "");
        }
        return resultSrt;
    }

    public static int getRandom(int i) {
        // Result lies in 0 to i-1; Random.nextInt throws IllegalArgumentException when i is zero
        // or negative.
        return new Random().nextInt(i);
    }

    /**
     * Groups are cut from the reversed digits so that they count from the right. "1234567"
     * reverses to "7654321", becomes "765,432,1" and reverses back to "1,234,567". For "123456"
     * the loop leaves "654,321," and the trailing comma is then removed, giving "123,456".
     */
    public static String addComma(String str) {
        //将传进数字反转
        String reverseStr = new StringBuilder(str).reverse().toString();
        String strJiaQuDouHou = "";//反转后每三位加逗号
        if (reverseStr.equals("0")) {
            return reverseStr;
        }
        for (int i = 0; i < reverseStr.length(); i++) {
            if (i * 3 + 3 > reverseStr.length()) {
                strJiaQuDouHou += reverseStr.substring(i * 3, reverseStr.length());
                break;
            }
            strJiaQuDouHou += reverseStr.substring(i * 3, i * 3 + 3) + ",";
        }
        //如果是3的倍数 去掉最后一个","
        if (strJiaQuDouHou.endsWith(",")) {
            strJiaQuDouHou = strJiaQuDouHou.substring(0, strJiaQuDouHou.length() - 1);
        }
        //最终正序的数组
        return new StringBuilder(strJiaQuDouHou).reverse().toString();
    }

    /**
     * 分段设置字符的颜色
     */
    @Nullable
    public static Spannable setTextPartColor(String text, String targetText, @ColorInt int color) {
        // Returns null for empty input or when targetText is absent. Only the first occurrence is
        // colored; for example, "ab" in "xabab" spans indexes 1 to 3.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(targetText)) {
            return null;
        }
        //找到要更改颜色字符的位置
        int start = text.indexOf(targetText);
        if (start < 0) {
            return null;
        }
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, start + targetText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * 返回值为空&null返回null，否则返回原值
     */
    @Nullable
    public static String takeIfNotEmptyOrNull(@Nullable String supposedNullValue) {
        return StringUtils.isEmptyOrNull(supposedNullValue) ? null : supposedNullValue;
    }

    //去掉Spannable里所有链接的下划线
    public static void removeUnderlines(Spannable spannable) {
        if(TextUtils.isEmpty(spannable)) {
            return;
        }
        // Each link gets a URLSpanNoUnderline with the same URL over the same start and end.
        URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            URLSpanNoUnderline noUnderlineText = new URLSpanNoUnderline(span.getURL());
            spannable.setSpan(noUnderlineText, start, end, 0);
        }
    }

    /**
     * colorId is used directly as a color int for the whole text, not as a resource id.
     */
    public static SpannableString getForegroundColorSpannableString(CharSequence item, int colorId) {
        SpannableString valueString = new SpannableString(item);
        valueString.setSpan(new ForegroundColorSpan(colorId), 0, valueString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return valueString;

    }

    /**
     * Inclusive range check on one UTF-16 char within the CJK unified ideographs block. Characters
     * stored as surrogate pairs can never match.
     */
    public static boolean isChinese(char a) {
        return (a >= 0x4e00) && (a <= 0x9fa5);
    }
}
