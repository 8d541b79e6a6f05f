/*
 * Stores a text with a width and height, and tests names against that text, ignoring case and one
 * trailing carriage return.
 */
package unnamed;

public class NamedEntry {

	public final String text;
	public final float width;
	public final float height;

	/**
	 * This field is shared and not final, so reassigning it changes matching for every instance.
	 */
	public static String carriageReturn = "\r";

	public NamedEntry(String name, float width, float height) {
		this.text = name;
		this.height = height;
		this.width = width;
	}

	/**
	 * 匹配名称
	 */
	public boolean matchesName(String name) {
		if (text.equalsIgnoreCase(name)) {
			return true;
		}
		// For text "Buy\r" and name "buy", the first check fails, but the trimmed "Buy" matches.
		if (text.endsWith(carriageReturn)) {
			if (text.substring(0, text.length() - 1).equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}
}
