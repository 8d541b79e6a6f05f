/*
 * Static helpers for the trade order screen's numbers: stepping a price up or down by an increment
 * that depends on its size, converting between an amount and a share count at a price, splitting a
 * holding or amount by a quick-pick divisor, formatting share and money text with truncation, and
 * adding decimal and range input filters to an EditText. Most values arrive as strings, are parsed
 * to BigDecimal for the arithmetic, and go back out through toPlainString so no exponent appears.
 * Most converters answer "0" or "" instead of throwing when input is empty, unparsable or would
 * divide by zero.
 */
package com.alrivia.business.common.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.Range;
import android.widget.EditText;

import com.alrivia.android.util.DefaultLogger;
import com.alrivia.business.common.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Arrays;

import unnamed.StringUtils4;
import unnamed.ToastUtils2;
import unnamed.Logger18;

public final class LhTradeUtils {
    /**
     * Used only by compareAndChangeWithMax, to record inputs that BigDecimal cannot parse.
     */
    private static Logger18 sLogger = DefaultLogger.of(Logger18.ofAndroid());

    private LhTradeUtils() {
    }

    /**
     * Steps the price by the increment from getDollarPricesStep and truncates the result to two
     * decimals. Example: "250.5" has step 100, so adding gives "350.50" and subtracting gives
     * "150.50". isAdd is unboxed whenever the price is numeric, so it must not be null then.
     */
    public static String addOrSubDollarPrice(String priceText, Boolean isAdd) {
        // 获取当前价格所在区间的最小价格变动单位
        int priceStep = getDollarPricesStep(priceText, isAdd);


        // 计算加减后的最终结果
        BigDecimal newPrice;
        // Text that fails the numeric check has no base to step from. The step itself becomes the
        // price, and getDollarPricesStep returns 100 for such text, so the result is "100.00".
        if (!StringUtils4.isNumeric(priceText)) {
            newPrice = new BigDecimal(priceStep);
        } else {
            if (isAdd) {
                newPrice = new BigDecimal(priceText).add(new BigDecimal(priceStep));
            } else {
                newPrice = new BigDecimal(priceText).subtract(new BigDecimal(priceStep));
            }

            // 减完之后防止出现负数
            if (newPrice.compareTo(BigDecimal.ZERO) < 0) {
                // Subtracting can go below zero. For example, "5" minus step 10 is -5, which is
                // clamped to 0 so the field shows "0.00".
                newPrice = BigDecimal.ZERO;
            }
        }

        // 结果保留2位小数
        return newPrice.setScale(2, RoundingMode.DOWN)
                .toPlainString();
    }

    /**
     * 比较并返回合适的值，超过上限时返回上限值
     *
     * @param mValue   输入值
     * @param maxValue 上限值
     */
    public static String compareAndChangeWithMax(String mValue, String maxValue) {
        // If either side is empty there is no limit to apply, so the input is returned unchanged,
        // including null.
        if (TextUtils.isEmpty(mValue) || TextUtils.isEmpty(maxValue)) {
            return mValue;
        }
        try {
            BigDecimal number = new BigDecimal(mValue);
            BigDecimal max = new BigDecimal(maxValue);
            // The comparison is by numeric value, so "10.50" is not over a cap of "10.5". When the
            // value is over the cap, the cap's own text is returned: "120" with cap "100" gives
            // "100".
            if (number.compareTo(max) > 0) {
                return maxValue;
            }
        } catch (Exception e) {
            // Unparsable text on either side is only logged. The method then falls through and
            // returns the input as it came.
            sLogger.info("BIGDECIMAL", "compareAndChangeWithMax mValue:" + mValue + " maxValue:" + maxValue);
        }

        return mValue;
    }

    public static String formatMoneyStr(String mMoneyStr) {
        // The "#.##" pattern keeps at most two decimals, truncates and drops trailing zeros. For
        // example, "12.349" becomes "12.34" and "12.10" becomes "12.1".
        return realFormat(mMoneyStr, "#.##");
    }

    /**
     * Shared by formatMoneyStr and formatSharesStr. Empty input gives "" and text that fails the
     * number check is returned untouched. Any other value is parsed as a double and formatted with
     * DOWN rounding. A NumberFormatException is logged and turns into "". The decimal separator
     * follows DecimalFormat's default locale.
     */
    private static String realFormat(String numberStr, String pattern) {
        try {
            if (TextUtils.isEmpty(numberStr)) {
                return "";
            }

            //如果如果不是数字，就直接返回
            if (!StringUtils4.isNumberString(numberStr)) {
                return numberStr;
            }
            DecimalFormat df = new DecimalFormat(pattern);
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(Double.valueOf(numberStr));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Log.e("formatShares", e.getMessage());
        }

        return "";
    }

    /**
     * 格式化股数，小于1时按精度向下截取，否则取整数部分
     */
    public static String formatQuichShares(String shares, boolean isRoundDown, int precision,
                                           boolean showArbitraryValue) {
        // The numeric check runs before the showArbitraryValue shortcut, so non-numeric text gives
        // "0" in either mode.
        if (!StringUtils4.isNumeric(shares)) {
            return "0";
        }

        // In arbitrary-value mode the input is returned exactly as typed, with no truncation.
        if (showArbitraryValue) {
            return shares;
        }

        BigDecimal q = new BigDecimal(shares);

        String result;
        // Below one share, the value keeps precision decimals only when isRoundDown is set;
        // otherwise it shows "0". For example, "0.123456" with precision 4 gives "0.1234".
        if (q.compareTo(BigDecimal.valueOf(1)) < 0) {
            if (isRoundDown) {
                result = q.setScale(precision, BigDecimal.ROUND_DOWN).toPlainString();
            } else {
                result = "0";
            }
        } else {
            // At one share or more the fraction is dropped, because intValue truncates toward
            // zero: "12.9" gives "12".
            result = String.valueOf(q.intValue());
        }

        return result;
    }

    // 查询肯定只能是 小数向下取整
    public static String formatShares(boolean canInputNumberWithDecimals, BigDecimal shares, String defaultValue) {
        // Null or negative shares fall back to defaultValue. Zero is kept and formatted like any
        // other value.
        if (shares == null) {
            return defaultValue;
        }

        if (shares.compareTo(BigDecimal.ZERO) < 0) {
            return defaultValue;
        }

        String result;

        // With decimals allowed the value gets exactly five places, truncated, so 1.234567 gives
        // "1.23456" and 2 gives "2.00000". Without decimals only the whole part is kept, so 1.9
        // gives "1".
        if (canInputNumberWithDecimals) {
            result = shares.setScale(5, BigDecimal.ROUND_DOWN).toPlainString();
        } else {
            result = shares.setScale(0, BigDecimal.ROUND_DOWN).toPlainString();
        }

        return result;
    }

    public static String formatSharesStr(String shares) {
        // Same path as formatMoneyStr, but with up to five decimals. For example, "3.1234567"
        // gives "3.12345" and "3.00000" gives "3".
        return realFormat(shares, "#.#####");
    }

    public static void setLengthAndRangerFilters(Context context,
                                                 EditText editText,
                                                 int maxDecimals,
                                                 String maxValue,
                                                 String minValue) {
        // The two new filters are appended after any existing ones, so the existing filters keep
        // their order and run first. Each call appends two more, so the filters stack up on
        // repeated calls.
        InputFilter[] oldInputFilter = editText.getFilters();
        InputFilter[] newInputFilter;

        // When getFilters returns null, the new array holds only the two added filters.
        if (oldInputFilter == null) {
            newInputFilter = new InputFilter[2];
        } else {
            newInputFilter = Arrays.copyOf(oldInputFilter, oldInputFilter.length + 2);
        }

        InputNumberFilter.PointIntercept intercept = null;
        // Only when no decimals are allowed does the decimal filter get a PointIntercept callback,
        // which shows the fraction-unavailable toast. For any other count the callback is null.
        if (maxDecimals == 0) {
            intercept = () -> ToastUtils2.show(context.getResources().getString(R.string.alrivia_fraction_unavailable_toast));
        }

        newInputFilter[newInputFilter.length - 2] = new InputNumberFilter(maxDecimals, intercept);

        BigDecimal max = BigDecimal.valueOf(Double.MAX_VALUE);
        BigDecimal min = BigDecimal.valueOf(Double.MIN_VALUE);

        // A bound that is not a number string falls back to the preset max or min above.
        BigDecimal newMax = StringUtils4.isNumberString(maxValue) ? NumberUtils.valueOfBigDecimal(maxValue) : max;
        BigDecimal newMin = StringUtils4.isNumberString(minValue) ? NumberUtils.valueOfBigDecimal(minValue) : min;
        newInputFilter[newInputFilter.length - 1] = new InputRangeFilter(new Range<>(newMin, newMax));

        editText.setFilters(newInputFilter);
    }

    /**
     * 根据股价和股数的比例，计算得到股数
     */
    public static String transferDollarToShare(String dollar, String price, boolean isRoundDown, int precision) {
        // Division keeps precision+1 decimals, truncated. Examples: "50" at price "200" with
        // precision 4 gives q=0.25000, so the result is "0.2500", or "0" without round-down.
        // "1000" at "300" gives q=3.33333, so the result is "3".
        if (TextUtils.isEmpty(dollar) || TextUtils.isEmpty(price)) {
            return "0";
        }
        String result;
        try {
            BigDecimal d = new BigDecimal(dollar);
            BigDecimal p = new BigDecimal(price);
            // A zero or negative price returns "0" before any division is attempted.
            if (p.compareTo(BigDecimal.ZERO) <= 0) {
                return "0";
            }
            BigDecimal q = d.divide(p, precision + 1, BigDecimal.ROUND_DOWN);
            if (q.compareTo(BigDecimal.valueOf(1)) < 0) {
                if (isRoundDown) {
                    result = q.setScale(precision, BigDecimal.ROUND_DOWN).toPlainString();
                } else {
                    result = "0";
                }
            } else {
                String t = String.valueOf(q.intValue());
                result = t;
            }
        } catch (Exception e) {
            // Any parse or arithmetic failure ends here as "0".
            return "0";
        }

        return result;
    }

    /**
     * 根据股数和股价，计算得到金额
     */
    public static String transferShareToDollar(String share, String price, int precision) {
        if (TextUtils.isEmpty(share) || TextUtils.isEmpty(price)) {
            return "0";
        }

        String result;
        try {
            BigDecimal s = new BigDecimal(share);
            BigDecimal p = new BigDecimal(price);
            BigDecimal q = s.multiply(p);
            // The product is rounded up to precision places. For a positive value the amount is
            // never below the exact product: "3" shares at "10.333" with precision 2 is 30.999,
            // which gives "31.00".
            result = q.setScale(precision, BigDecimal.ROUND_UP).toPlainString();
        } catch (Exception e) {
            return "0";
        }

        return result;
    }


    /**
     * 计算十字键价格加减的 步长
     *
     * @param priceStr 当前价格
     * @param isAdd    true 是加价格，false 是减价格
     * @return 步长
     */
    private static int getDollarPricesStep(String priceStr, Boolean isAdd) {
        // 1. 低于100的，直接按照10加减
        // 2. 大于100时，区分isAdd
        // 2.1 应为加, 则按照价格位数 n，10^(n-1)加减
        // 2.2 应为减, 价格正好为 10^(n-1) 时按 10^(n-2) 加减，其他情况加减 10^(n-1)

        if (TextUtils.isEmpty(priceStr) || !StringUtils4.isNumeric(priceStr)) {
            // An empty or non-numeric price steps by 100.
            return 100;
        }

        BigDecimal price = new BigDecimal(priceStr);
        if (price.compareTo(new BigDecimal(100)) < 0) {
            return 10;
        }

        // power is the number of digits before the point minus one, so the step is the largest
        // power of ten not above the price. For example, 999.99 gives 100 and 5432 gives 1000.
        double logValue = Math.log10(price.doubleValue());
        int power = (int) logValue; // 对数的整数部分，比如对数是2.586，则power=2, 原始数字为100~999
        double resultValue = Math.pow(10.0, power); // 计算10的power次方，比如power为2，则得到100

        // 价格正好是10的整数次幂且为减价格时，步长缩小为十分之一
        if (BigDecimal.valueOf(resultValue).compareTo(price) == 0) {
            if (!isAdd) {
                resultValue = resultValue / 10;
            }
        }

        return (int) resultValue;
    }

    /**
     * 根据具体股数 + 分母 + 保留小数
     */
    public static String getQuickShares(BigDecimal sharesDigit, int quickValue, boolean isRoundDown, int precision,
                                        boolean showArbitraryValue) {
        // quickValue is the divisor for a quick pick, where 1 takes the whole holding. A null
        // holding gives "".
        if (sharesDigit == null) {
            return "";
        }
        BigDecimal q = new BigDecimal(quickValue);

        // With divisor 1, the whole holding is truncated to precision places only when both
        // showArbitraryValue and isRoundDown are set. Otherwise it becomes its integer part, so
        // 12.7 gives "12".
        if (quickValue == 1) {
            if (showArbitraryValue && isRoundDown) {
                return sharesDigit.setScale(precision, BigDecimal.ROUND_DOWN).toPlainString();
            }

            return String.valueOf(sharesDigit.intValue());
        }

        // A zero divisor gives "" instead of dividing. A negative divisor is not caught here and
        // divides normally.
        if (q.compareTo(BigDecimal.ZERO) == 0) {
            return "";
        }

        String result;
        // Unlike transferDollarToShare, this division rounds up at precision+1 places before the
        // below-one test. Examples: 7 shares with divisor 4 gives 1.750, so "1". One share with
        // divisor 3 and precision 2 gives 0.334, then "0.33" with round-down.
        BigDecimal target = sharesDigit.divide(q, precision + 1, BigDecimal.ROUND_UP);
        if (target.compareTo(BigDecimal.valueOf(1)) < 0) {
            if (isRoundDown) {
                result = target.setScale(precision, BigDecimal.ROUND_DOWN).toPlainString();
            } else {
                result = "0";
            }
        } else {
            String t = String.valueOf(target.intValue());
            result = t;
        }

        return result;
    }

    /**
     * 根据一直额度 + 分母
     */
    public static String getQuickDollars(BigDecimal dollarDigit, int quickValue, int precision) {
        if (dollarDigit == null) {
            return "";
        }

        // With divisor 1, the whole amount is rounded up to precision places, so 10.001 at
        // precision 2 gives "10.01".
        if (quickValue == 1) {
            return dollarDigit.setScale(precision, BigDecimal.ROUND_UP).toPlainString();
        }

        // A zero or negative divisor gives "".
        if (quickValue <= 0) {
            return "";
        }

        // Each share is rounded up, so 100 split by 3 at precision 2 gives "33.34".
        return dollarDigit.divide(new BigDecimal(quickValue), precision, BigDecimal.ROUND_UP).toPlainString();
    }

    /**
     * 根据股价和股数的比例，计算出 数字滚轮中间的样式
     */
    public static String transferDollarToShareBubble(String dollar, String price, boolean isFraction, int precision) {
        if (TextUtils.isEmpty(dollar) || TextUtils.isEmpty(price)) {
            return "";
        }

        String result;
        try {
            BigDecimal d = new BigDecimal(dollar);
            BigDecimal p = new BigDecimal(price);
            // Only an exactly zero price is rejected here; a negative price divides normally.
            if (p.compareTo(BigDecimal.ZERO) == 0) {
                return "";
            }
            BigDecimal q = d.divide(p, precision + 1, BigDecimal.ROUND_DOWN);

            // Fractional mode truncates to precision places and then through formatSharesStr,
            // which drops trailing zeros: 500 at 300 with precision 4 gives "1.6666". Whole-share
            // mode puts "≈" before the truncated integer, as in "≈1".
            if (isFraction) {
                result = q.setScale(precision, BigDecimal.ROUND_DOWN).toPlainString();
                result = formatSharesStr(result);
            } else {
                int quickShares = q.intValue();
                result = "≈" + formatSharesStr(String.valueOf(quickShares));
            }
        } catch (Exception e) {
            return "";
        }

        return result;
    }

}
