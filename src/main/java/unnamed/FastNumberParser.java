package unnamed;

/**
 * Utilities for fast parsing and handling of numbers.
 */
public final class FastNumberParser {
  
  /**
   * Long.MIN_VALUE without its sign: 9223372036854775808, 19 digits. It is one more than
   * Long.MAX_VALUE.
   */
  public static final String MIN_ABS_LONG_STRING = String.valueOf(Long.MIN_VALUE).substring(1);
  public static final String MAX_LONG_STRING = String.valueOf(Long.MAX_VALUE);
  
  /**
   * Determine if the substring as given is within the bounds of a long.
   * @param chars The chars to be checked
   * @param start The start inclusive index to check
   * @param length The length to check.
   * @param negative Indicates whether the substring is negative.
   * @return True if the substring is within bounds of a long.
   */
  public static boolean fitsInLong(char[] chars, int start, int length, boolean negative) {
    // Expects digits only, with no sign. Leading zeros count toward length, so "0001" in a 20-char
    // slice is rejected.
    int maxDigits = negative ? MIN_ABS_LONG_STRING.length() : MAX_LONG_STRING.length();
    if (length < maxDigits) {
      return true;
    }
    if (length > maxDigits) {
      return false;
    }
    String maxDigitString = negative ? MIN_ABS_LONG_STRING : MAX_LONG_STRING;
    // Equal length: the first differing digit decides. Equal to the limit means it fits.
    for (int i = 0; i < maxDigits; i++) {
      int digitDiff = chars[start + i] - maxDigitString.charAt(i);
      if (digitDiff != 0) {
        return digitDiff < 0;
      }
    }
    return true;
  }
  
  /**
   * Delegate to Double.parseDouble(), accounting for faulty edge cases.
   * @param str The string to parse
   * @return The parsed double
   * @throws NumberFormatException If the string cannot be parsed into a double
   */
  public static double parseDoubleSafe(String str) throws NumberFormatException {
    // Only this exact text bypasses parseDouble. Other spellings of the same value, such as a
    // capital E, still reach it.
    if ("2.2250738585072012e-308".equals(str)) {
      return Double.MIN_VALUE;
    }
    return Double.parseDouble(str);
  }
  
  /**
   * Parse digits as an int, assuming no more than 9 digits. If more than 9, then the value will
   * not be parsed correctly.
   * @param chars The chars to parse
   * @param start The inclusive start index
   * @param length The length of digits to parse
   * @return The integer value.
   */
  public static int parseIntDigits(char[] chars, int start, int length) {
    // length must be at least 1, since the first char is always read. Chars are not checked to be
    // digits. Nine digits max out at 999,999,999, which fits an int. Example: "123" builds 1, 12,
    // 123.
    int value = chars[start] - '0';
    int end = start + length;
    int index = start + 1;
    if (index < end) {
      value = value * 10 + (chars[index] - '0');
      if (++index < end) {
        value = value * 10 + (chars[index] - '0');
        if (++index < end) {
          value = value * 10 + (chars[index] - '0');
          if (++index < end) {
            value = value * 10 + (chars[index] - '0');
            if (++index < end) {
              value = value * 10 + (chars[index] - '0');
              if (++index < end) {
                value = value * 10 + (chars[index] - '0');
                if (++index < end) {
                  value = value * 10 + (chars[index] - '0');
                  if (++index < end) {
                    value = value * 10 + (chars[index] - '0');
                  }
                }
              }
            }
          }
        }
      }
    }
    return value;
  }
  
  /**
   * Parse digits as a long, assuming that no more than 18 digits are contained in the parsed
   * string. If more than 18, then the value will not be parsed correctly.
   * @param chars The chars to parse
   * @param start The inclusive start index
   * @param length The length of digits to parse
   * @return The long value.
   */
  public static long parseLongDigits(char[] chars, int start, int length) {
    // Parse the last 9 in separate method
    int int9 = length - 9;
    // Needs 10 to 18 digits so that the high part has at least one. Example: "123456789012" gives
    // int9 3, so 123 * 1e9 + 456789012.
    return (parseIntDigits(chars, start, int9) * 1_000_000_000L)
        + parseIntDigits(chars, start + int9, 9);
  }
}
