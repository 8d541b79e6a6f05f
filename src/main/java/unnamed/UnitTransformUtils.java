/*
 * Turns numbers and numeric strings into short display text with magnitude units. The Chinese
 * forms scale by ten thousand or a hundred million and add 万 or 亿. The English forms use K, M, B
 * and, in one method, T, most with two decimals through formatDecimal. String entry points parse
 * first and, on failure, return the input unchanged. AppLanguageManager checks choose between the
 * Chinese and English paths, and parseChineseUnits rewrites Chinese unit strings into English
 * units.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.landevex.utils.DecimalFormat;

public class UnitTransformUtils
{
    public static String formatDecimal(double value, int decimalPlaces) {
        // The pattern is "0." plus one zero per place, so 2 places gives "0.00"; the project's
        // DecimalFormat applies it.
        StringBuilder pattern = new StringBuilder("0.");
        for (int i = 0; i < decimalPlaces; i++) {
            pattern.append("0");
        }
        DecimalFormat f = new DecimalFormat(pattern.toString());
        return f.format(value);
    }
    
    public static String formatWhole(double value) {
        DecimalFormat f = new DecimalFormat("0");
        return f.format(value);
    }
    
    public static String formatWithChineseUnit(double amount) {
        // Negative amounts show as "--".
        if (amount < 0) {
            return "--";
        }
        if (amount < 1000) {
            DecimalFormat df = new DecimalFormat("#");
            return df.format(amount);
        }
        // Values from 1000 up are shown in units of ten thousand, so 5000 becomes 0.5 and 12345
        // becomes 1.2345 before two-decimal formatting.
        if (amount < 1.0E8) {
            double d = amount / 10000.0;
            return formatDecimal(d, 2) + "万";
        }
        // From 1e8 up the unit is a hundred million, so 2.5e8 becomes 2.5.
        double d = amount / 1.0E8;
        return formatDecimal(d, 2) + "亿";
    }
    
    public static String formatEtfWithChineseUnit(String value) {
        try {
            double doubleValue = Double.parseDouble(value);
            // Only NumberFormatException is caught; unparsable text is logged and returned as
            // given.
            if (doubleValue < 0) {
                return "--";
            }
            return formatWithChineseUnit(doubleValue);
        }
        catch (NumberFormatException e) {
            Logger18.ofAndroid().error("UnitTransformUtils", "getValueWithUnitForChineseForEtf error", e);
            return value;
        }
    }
    
    public static String formatWithEnglishUnit(double amount) {
        if (amount < 0) {
            return "--";
        }
        if (amount < 1000) {
            // Small values use the pattern "0.##", unlike the "#" pattern in the other formatters.
            DecimalFormat df = new DecimalFormat("0.##");
            return df.format(amount);
        }
        // The thresholds step by a thousand: 2500 becomes 2.5 with K, 3.2e8 becomes 320 with M,
        // and anything from 1e9 up is divided by 1e9 and shown with B.
        if (amount < 1.0E6) {
            double d = amount / 1000.0;
            return formatDecimal(d, 2) + "K";
        }
        if (amount < 1.0E9) {
            double d = amount / 1.0E6;
            return formatDecimal(d, 2) + "M";
        }
        double d = amount / 1.0E9;
        return formatDecimal(d, 2) + "B";
    }
    
    public static String formatValueOrDefault(String value, String defaultValue) {
        try {
            double num = Double.parseDouble(value);
            // Negative numbers yield the caller's default instead of "--", and any exception, not
            // only a parse error, returns the input.
            if (num < 0.0) {
                return defaultValue;
            }
            if (num < 1000.0) {
                final DecimalFormat format = new DecimalFormat("#");
                return format.format(num);
            }
            if (num < 1000000.0) {
                final double numK = num / 1000.0;
                return formatDecimal(numK, 2) + "K";
            }
            if (num < 1.0E9) {
                final double numM = num / 1000000.0;
                return formatDecimal(numM, 2) + "M";
            }
            final double numB = num / 1.0E9;
            return formatDecimal(numB, 2) + "B";
        }
        catch (Exception e) {
            Log.d("UnitTransformUtils", e.getMessage());
            return value;
        }
    }
    
    public static String formatValueWithTrillion(String value) {
        try {
            double num = Double.parseDouble(value);
            if (num < 0.0) {
                return "--";
            }
            if (num < 1000.0) {
                final DecimalFormat format = new DecimalFormat("#");
                return format.format(num);
            }
            if (num < 1000000.0) {
                final double numK = num / 1000.0;
                return formatDecimal(numK, 2) + "K";
            }
            if (num < 1.0E9) {
                final double numM = num / 1000000.0;
                return formatDecimal(numM, 2) + "M";
            }
            // Billions are shown whole through formatWhole while K, M and T keep two decimals:
            // 2.5e11 gives 250 with B, and 3e12 gives 3 with T.
            if (num < 1.0E12) {
                final double numM = num / 1.0E9;
                return formatWhole(numM) + "B";
            }
            final double numT = num / 1.0E12;
            return formatDecimal(numT, 2) + "T";
        }
        catch (NumberFormatException e) {
            Log.d("UnitTransformUtils", e.getMessage());
            return value;
        }
    }
    
    public static String formatSignedValue(String value) {
        try {
            double num = Double.parseDouble(value);
            boolean isNegative = false;
            // The sign is removed, the magnitude scaled and a minus put back in front, so -2500
            // becomes a minus followed by the K form of 2.5.
            if (num < 0.0) {
                isNegative = true;
                num = Math.abs(num);
            }
            String result;
            if (num < 1000.0) {
                final DecimalFormat format = new DecimalFormat("#");
                result = format.format(num);
            }
            else if (num < 1000000.0) {
                final double numK = num / 1000.0;
                result = formatDecimal(numK, 2) + "K";
            }
            else if (num < 1.0E9) {
                final double numM = num / 1000000.0;
                result = formatDecimal(numM, 2) + "M";
            }
            else {
                final double numB = num / 1.0E9;
                result = formatDecimal(numB, 2) + "B";
            }
            return isNegative ? ("-" + result) : result;
        }
        catch (NumberFormatException e) {
            Log.d("UnitTransformUtils", e.getMessage());
            return value;
        }
    }
    
    public static String formatValue(String value) {
        return formatValueWithFlag(value, false);
    }
    
    public static String formatValueWithFlag(String value, boolean isScientificNotation) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        // Translation runs in every language, but only English output also has its Chinese unit
        // suffixes rewritten.
        value = AppLanguageManager.translate(value);
        if (AppLanguageManager.isEnglish()) {
            value = parseChineseUnits(value, isScientificNotation);
        }
        return value;
    }
    
    public static String[] formatValues(String[] values) {
        // In Chinese the array comes back untouched; otherwise each element is replaced in place
        // and the same array is returned.
        if (values == null || values.length == 0 || AppLanguageManager.isChinese()) {
            return values;
        }
        for (int i = 0; i < values.length; ++i) {
            values[i] = AppLanguageManager.translate(values[i]);
            values[i] = formatValueWithFlag(values[i], false);
        }
        return values;
    }
    
    public static String formatValueAuto(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        // English gets the K/M/B/T form, and any other language gets the Chinese-unit form.
        if (AppLanguageManager.isEnglish()) {
            return formatValueWithTrillion(value);
        }
        return formatEtfWithChineseUnit(value);
    }
    
    public static String formatValueOrDash(String value) {
        return formatValueOrFallback(value, "--");
    }
    
    public static String formatValueOrFallback(String value, String fallback) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        // Chinese text goes through StringUtils4.formatNumber, while other languages use the
        // English units with the fallback for negatives.
        if (AppLanguageManager.isChinese()) {
            return StringUtils4.formatNumber(value);
        }
        return formatValueOrDefault(value, fallback);
    }
    
    public static String formatValueByMode(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        if (AppLanguageManager.isChinese()) {
            return StringUtils4.formatNumber(value);
        }
        // Non-Chinese output keeps the sign of negative values rather than replacing them.
        return formatSignedValue(value);
    }
    
    public static String parseChineseUnits(String value, boolean isScientificNotation) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        // The two-character marker is tested first because it contains the single marker tested
        // below and would otherwise be scaled by 1e8.
        if (value.contains("\u4e07\u4ebf")) {
            try {
                final int yiAtPosition = value.indexOf("\u4e07\u4ebf");
                final double num = Double.parseDouble(value.substring(0, yiAtPosition));
                // The number before the marker is emitted in Double's string form, so "2" gives
                // "2.0T"; any text after the marker is dropped.
                return num + "T";
            }
            catch (Exception e) {
                Log.e("UnitTransformUtils", "trans error2:" + e.getMessage());
                return value;
            }
        }
        if (value.contains("\u4ebf")) {
            try {
                final int yiAtPosition = value.indexOf("\u4ebf");
                // Everything before the marker is parsed and scaled by 1e8, so "3.2" becomes 3.2e8
                // and then an M value.
                double num = Double.parseDouble(value.substring(0, yiAtPosition));
                num *= 1.0E8;
                value = formatWithEnglishUnit(num);
            }
            catch (Exception e) {
                Log.e("UnitTransformUtils", "trans error1:" + e.getMessage());
                return value;
            }
        }
        else if (value.contains("\u4e07")) {
            try {
                final int wanAtPosition = value.indexOf("\u4e07");
                double num = Double.parseDouble(value.substring(0, wanAtPosition));
                // The number is scaled by ten thousand, so "12" becomes 120000 and then a K value.
                num *= 10000.0;
                value = formatWithEnglishUnit(num);
            }
            catch (Exception e) {
                Log.e("UnitTransformUtils", "trans error2:" + e.getMessage());
                return value;
            }
        }
        else if (isScientificNotation && StringUtils4.isNumeric(value)) {
            try {
                double num = Double.parseDouble(value);
                if (num < 1000.0) {
                    return value;
                }
                value = formatWithEnglishUnit(num);
            }
            catch (Exception e) {
                Log.e("UnitTransformUtils", "trans error3:" + e.getMessage());
                return value;
            }
        }
        return value;
    }
}
