/*
 * Static string and number helpers: regex checks for decimal strings and int-range strings, an
 * amount formatter that scales by ten thousand and appends unit suffixes, and split/replace
 * helpers that treat the separator as literal text rather than a regex. The only shared state is
 * one constant DecimalFormat.
 */
package unnamed;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberFormatUtil {
	
	/**  显示两位小数的格式化对象 */
	public static final DecimalFormat TWO_DECIMAL_FORMAT = new DecimalFormat("#0.00");

	/**   
	 * 判断某个字符串是否是有效的十进制数字（可带正负号和小数部分）
	 *  
	 * @param str 需要检查的字符串 
	 * @return true 如果字符串为十进制数字；false 如果字符串为空或不是数字  
	 */  
	public static boolean isNumeric(String str){
		if (TextUtils.isEmpty(str)) {
			return false;
		}
		// Digits are required on both sides of a decimal point: "+3.25" passes, while "1.", ".5"
		// and "1e3" fail.
		Pattern pattern = Pattern.compile("^[-+]?[0-9]+(\\.[0-9]+)?$");
		Matcher num = pattern.matcher(str);
		return num.matches();
	}

	/**
	 * 判断某个字符串转成Integer类型时是否不会丢失精度
	 * 如果字符串仅为 '0',或带有符号的'0'，返回 true
	 * @param i 需要检查的字符串
	 * @return true 如果字符串是整数且在int范围内
	 */
	public static boolean isIntegerInRange(String i) {
		if (TextUtils.isEmpty(i)) {
			return false;
		}
		String intreg = "^[-+]?[0-9]+";
		Pattern pattern = Pattern.compile(intreg);
		Matcher matcher = pattern.matcher(i);
		if (matcher.matches()) {
			if (i.equals("0") || i.equals("+0") || i.equals("-0")) {
				return true;
			}
			boolean r = true;// 正值
			if(i.startsWith("+") || i.startsWith("-")){
				r = i.charAt(0) == '+';
				i = i.substring(1);
			}
			// max is floor(log10(2147483647)) + 1 = 10 digits. Shorter strings always fit and
			// longer ones never do; leading zeros count, so "00000000001" returns false.
			long tag = Integer.MAX_VALUE;
			final int max = (int) (Math.log10(tag) + 1);
			final int realMax = i.length();
			if (realMax < max) {
				return true;
			} else if (realMax > max) {
				return false;
			}
			String tmp = String.valueOf(tag);
			// Compares digit by digit with "2147483647". The last digit may be one higher for
			// negatives, so "-2147483648" passes and "2147483648" fails.
			for (int ii = 0; ii < realMax; ii++) {
				int r1 = i.charAt(ii) - '0';
				int r2 = (tmp.charAt(ii) - '0');
				if (ii == realMax - 1) {
					return r1 <= (r ? r2 : r2 + 1);
				}
				if (r1 < r2)
					return true;
				else if (r1 > r2)
					return false;
			}
		}
		return false;	
	}

	/**
	 * Returns the input unchanged when it is empty or not parseable. neg ends up false for
	 * negative input, and the minus sign is added back at the end. Example: "-123456" becomes
	 * "-12.35万"; "9999.9" becomes "9999", truncated toward zero.
	 */
	public static String formatAmount(String val) {
		String inputStr = val;
		if (TextUtils.isEmpty(inputStr)) {
			return inputStr;
		}
		try {
			double input = Double.parseDouble(inputStr);
			DecimalFormat formatHelper = new DecimalFormat("#.00");
			boolean neg = true;
			if (input < 0) {
				neg = false;
				input = -input;
			}
			if (input < 10000) {// (0-10000) 取整
				inputStr = String.valueOf((int)input);
			} else if (input < 100000000) {// (10000-100000000)DecimalFormat.format()万
				inputStr = formatHelper.format(input / 10000) + "万";
			} else {// (100000000~) DecimalFormat.format()亿
				inputStr = formatHelper.format(input / 100000000) + "亿";
			}
			if (!neg) {
				inputStr = "-"+inputStr;
			}
		} catch (Exception e) {
		}

		return inputStr;
	
	}

	/**
	 * 字符串拆分為數組
	 * @param strContent		字符串内容
	 * @param strSign			分隔符号
	 * @return 拆分后的数组，末尾的空串会被去掉；全部为空时返回null
	 */
	public static String[] splitString(String strContent, String strSign) {
		// Interior empty pieces are kept and trailing ones dropped: splitString("a,,b,,", ",")
		// gives ["a","","b"], and ",," gives null. Without the separator, the whole string comes
		// back as one element.
		if (strContent == null || strSign == null) {
			return null;
		}
		if (strContent.contains(strSign) == false) {
			return new String[] { strContent };
		}

		int autoSkip = 0;
		Vector<String> v = new Vector<String>();
		int tokLen = strSign.length();
		int nPos = 0;
		int nStart = 0;

		do {
			nPos = strContent.indexOf(strSign, nStart);
			if (nPos >= 0) {
				v.addElement(strContent.substring(nStart, nPos));
			} else if (nPos < 0) {
				nPos = strContent.length();
				break;
			}
			nStart = nPos + tokLen;
		} while (nPos >= 0);

		// After the loop, nPos equals the string length, so this appends any non-empty text after
		// the last separator.
		if (nStart < strContent.length()) {
			v.addElement(strContent.substring(nStart, nPos));
		}

		for (autoSkip = v.size(); autoSkip > 0 && "".equals(v.elementAt(autoSkip - 1)); autoSkip--)
			;
		String[] returnStringArray = null;
		if (autoSkip > 0) {
			returnStringArray = new String[autoSkip];
			for (int k = 0; k < autoSkip; k++) {
				returnStringArray[k] = v.elementAt(k);
			}
		}

		return returnStringArray;
	}

    /**
     * Replacement is literal: replaceAll("a.b.c", ".", "-") gives "a-b-c", whereas
     * String.replaceAll would read "." as a regex. An empty oldStr returns str unchanged.
     */
    public static String replaceAll(String str, String oldStr, String newStr) {
        if (str == null || oldStr == null || newStr == null)
            return null;
        if (str.contains(oldStr) == false || oldStr.length() == 0) {
            return str;
        }

        int index = 0;
        int oldStrLen = oldStr.length();
        StringBuilder sb = new StringBuilder();
        char[] srcChs = str.toCharArray();
        int indexS = 0;
        do {
            index = str.indexOf(oldStr, indexS);
            if (index >= 0) {
                sb.append(srcChs, indexS, index - indexS);
                sb.append(newStr);
            } else if (index < 0) {
                index = srcChs.length;
                break;
            }
            indexS = index + oldStrLen;
        } while (index >= 0);

        // index was set to the array length at the break, so this copies the tail after the last
        // match.
        if (indexS < srcChs.length) {
            sb.append(srcChs, indexS, index - indexS);
        }
        return sb.toString();
    }
}
