/*
 * Reports whether a whole string is one or more digits 0-9; null and empty strings give false.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DigitsMatcher {
	public static boolean isAllDigits(String stockCode)
	{
		if(null != stockCode){
			Pattern pattern = Pattern.compile("[0-9]+");

			Matcher mat= pattern.matcher(stockCode);

			return mat.matches();
		}

		return false;
	}
}
