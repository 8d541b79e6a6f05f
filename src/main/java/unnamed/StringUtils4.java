package unnamed;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * String checks and conversions for quote, URL and layout text. Number checks take plain decimal
 * text ("12", "-3.5", "+0.25"); digit checks take unsigned whole numbers only.
 */
public final class StringUtils4 {

    private static final Pattern DECIMAL = Pattern.compile("[-+]?(\\d+(\\.\\d*)?|\\.\\d+)");
    private static final Pattern DIGITS = Pattern.compile("\\d+");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
    private static final Pattern ENGLISH = Pattern.compile("[A-Za-z]+");
    private static final Pattern DIGITAL_TEXT = Pattern.compile("[-+]?[\\d.,:%]*\\d[\\d.,:%]*");

    private StringUtils4() {
    }

    // ---- emptiness ----

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean hasText(String str) {
        return str != null && str.trim().length() > 0;
    }

    public static boolean hasValue(String str) {
        return hasText(str);
    }

    // ---- numbers ----

    /** Plain decimal text, with an optional sign. */
    public static boolean isNumeric(String str) {
        return str != null && DECIMAL.matcher(str).matches();
    }

    public static boolean isNumber(String str) {
        return isNumeric(str);
    }

    public static boolean isNumericValue(String str) {
        return isNumeric(str);
    }

    public static boolean isValidNumber(String str) {
        return isNumeric(str);
    }

    public static boolean isValid(String str) {
        return isNumeric(str);
    }

    public static boolean isNumberString(String str) {
        return isNumeric(str);
    }

    /** Unsigned whole number, at least one digit. */
    public static boolean isDigits(String str) {
        return str != null && DIGITS.matcher(str).matches();
    }

    public static boolean isDigitsOnly(String str) {
        return isDigits(str);
    }

    public static boolean isAllDigits(String str) {
        return isDigits(str);
    }

    public static boolean isInteger(String str) {
        return isDigits(str);
    }

    public static boolean isIntValue(String str) {
        return isDigits(str);
    }

    /** Compares two numeric strings by value; text that is not a number counts as 0. */
    public static int compare(String first, String second) {
        return Double.compare(format2Double(first), format2Double(second));
    }

    /** Digits after the decimal point: "1.250" gives 3, "12" gives 0. */
    public static int decimalCount(String str) {
        if (str == null) {
            return 0;
        }
        int point = str.indexOf('.');
        return point < 0 ? 0 : str.length() - point - 1;
    }

    /**
     * Compares dotted version text part by part, numerically where both parts are numbers:
     * "1.10" is greater than "1.9". A null version is the smallest.
     */
    public static boolean isGreaterThan(String version, String other) {
        if (version == null) {
            return false;
        }
        if (other == null) {
            return true;
        }
        String[] a = version.split("\\.");
        String[] b = other.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            String x = i < a.length ? a[i] : "0";
            String y = i < b.length ? b[i] : "0";
            int result = isDigits(x) && isDigits(y)
                    ? new BigDecimal(x).compareTo(new BigDecimal(y)) : x.compareTo(y);
            if (result != 0) {
                return result > 0;
            }
        }
        return false;
    }

    public static double format2Double(String str) {
        return format2Double(str, 0d);
    }

    public static double format2Double(String str, double defaultValue) {
        if (!isNumeric(str)) {
            return defaultValue;
        }
        return Double.parseDouble(str);
    }

    /** Drops thousands separators and trailing zeros of the fraction: "1,200.50" gives "1200.5". */
    public static String normalize(String str) {
        return normalize(str, str);
    }

    public static String normalize(String str, String defaultValue) {
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        String value = str.trim().replace(",", "");
        if (value.indexOf('.') >= 0 && isNumeric(value)) {
            value = value.replaceAll("0+$", "");
            if (value.endsWith(".")) {
                value = value.substring(0, value.length() - 1);
            }
        }
        return value;
    }

    /** Writes a number without exponent: "1.5E7" gives "15000000". */
    public static String offScientificNum(String str) {
        try {
            return new BigDecimal(str.trim()).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return str;
        }
    }

    /** Two decimals without exponent; text that is not a number comes back as it is. */
    public static String formatValue(String str) {
        try {
            return new BigDecimal(str.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return str;
        }
    }

    /** Adds "," every three digits of the whole part, keeping sign, fraction and suffix. */
    public static String addThousandsSeparator(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        int start = 0;
        while (start < str.length() && !Character.isDigit(str.charAt(start))) {
            start++;
        }
        int end = start;
        while (end < str.length() && Character.isDigit(str.charAt(end))) {
            end++;
        }
        if (end - start <= 3) {
            return str;
        }
        StringBuilder digits = new StringBuilder(str.substring(start, end));
        for (int i = digits.length() - 3; i > 0; i -= 3) {
            digits.insert(i, ',');
        }
        return str.substring(0, start) + digits + str.substring(end);
    }

    /** 万/亿 units, keeping the sign; text that is not a number comes back as it is. */
    public static String formatNumber(String str) {
        if (!isNumeric(str)) {
            return str;
        }
        double value = Double.parseDouble(str);
        String sign = value < 0 ? "-" : "";
        return sign + UnitTransformUtils.formatWithChineseUnit(Math.abs(value));
    }

    /** Units of the app language: K/M/B/T in English, 万/亿 otherwise. */
    public static String formatLargeNumber(String str) {
        return UnitTransformUtils.formatValueAuto(str);
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    // ---- characters and widths ----

    public static boolean containsChinese(String str) {
        return str != null && CHINESE.matcher(str).find();
    }

    public static boolean isChinese(String str) {
        return containsChinese(str);
    }

    public static boolean needsBoldTypeface(String str) {
        return containsChinese(str);
    }

    /** Digits with the signs, separators and percent marks of quote text. */
    public static boolean needsDigitalTypeface(String str) {
        return str != null && DIGITAL_TEXT.matcher(str).matches();
    }

    public static boolean isEnglish(String str) {
        return str != null && ENGLISH.matcher(str).matches();
    }

    private static boolean isFullWidth(char c) {
        return c > 0xFF && !(c >= 0xFF61 && c <= 0xFF9F);
    }

    /** True when the text holds a full-width (CJK or full-width form) character. */
    public static boolean isFullWidth(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (isFullWidth(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFullWidthChar(String str) {
        return isFullWidth(str);
    }

    public static boolean isDoubleWidthChar(String str) {
        return isFullWidth(str);
    }

    public static boolean isWideText(String str) {
        return isFullWidth(str);
    }

    public static boolean isSpecialText(String str) {
        return isFullWidth(str);
    }

    /** Display width counting a full-width character as 1 and any other as 0.5. */
    public static double getDisplayLength(String str) {
        if (str == null) {
            return 0;
        }
        double length = 0;
        for (int i = 0; i < str.length(); i++) {
            length += isFullWidth(str.charAt(i)) ? 1 : 0.5;
        }
        return length;
    }

    /** A character that is neither letter, digit nor space, such as "*" or "-" in a stock name. */
    public static boolean hasSpecialSymbol(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (!Character.isLetterOrDigit(c) && !Character.isWhitespace(c)) {
                return true;
            }
        }
        return false;
    }

    /** Each letter becomes a digit, its place in the alphabet modulo 10 ("a" and "k" give "0"). */
    public static String replaceLetterToNumber(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = Character.toLowerCase(str.charAt(i));
            sb.append(c >= 'a' && c <= 'z' ? (char) ('0' + (c - 'a') % 10) : str.charAt(i));
        }
        return sb.toString();
    }

    private static final String RANDOM_CHARS =
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Random letters and digits, {@code length} of them. */
    public static String getRandomStr(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    // ---- URL and parameter text ----

    public static boolean isBase64DataUri(String url) {
        return url != null && url.startsWith("data:") && url.contains(";base64,");
    }

    /** Splits on the literal separator; null text gives null. */
    public static String[] split(String str, String separator) {
        if (str == null) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        int from = 0;
        int index;
        while (!TextUtils.isEmpty(separator) && (index = str.indexOf(separator, from)) >= 0) {
            parts.add(str.substring(from, index));
            from = index + separator.length();
        }
        parts.add(str.substring(from));
        return parts.toArray(new String[0]);
    }

    public static String[] splitBy(String str, String separator) {
        return split(str, separator);
    }

    public static String replace(String str, String target, String replacement) {
        return str == null ? null : str.replace(target, replacement);
    }

    /** The text after "key=" in "key=value" (key matched ignoring case), or null. */
    public static String getValueByKey(String key, String source) {
        if (source == null || key == null) {
            return null;
        }
        String prefix = key.toLowerCase(Locale.ROOT) + "=";
        int index = source.toLowerCase(Locale.ROOT).indexOf(prefix);
        if (index < 0) {
            return null;
        }
        return source.substring(index + prefix.length());
    }

    public static String getParamValue(String key, String source) {
        return getValueByKey(key, source);
    }

    public static String extractParam(String key, String source) {
        return getValueByKey(key, source);
    }
}
