/*
 * Maps values whose hexadecimal text begins with the digit 1 to zero.
 */
package unnamed;

public abstract class HexCodeUtils {
	public static final int sanitizeHexValue(int value) {
		final String hexVal = Integer.toHexString(value);
		if (hexVal.startsWith("1")) {
			return 0;
		}
		return value;
	}
}
