package unnamed;

import android.util.Log;

/**
 * Allows us to emit a warning in the log that one is using a deprecated attr from
 * styleable.xml.
 */
public class DeprecatedAttrLogger {

	/**
	 * Logs a warning about using a deprecated xml attr from styleable.xml. This should only
	 * be used when a deprecated attr APIs are working but their culminative value should be
	 * emphasized to the developer as warning.
	 * @param oldAttrName old name of the deprecated xml attr
	 * @param newAttrName new name of the xml attr
	 */
	public static void logDeprecatedAttr(String oldAttrName, String newAttrName) {
		// Names are substituted in order, old name first; a null argument prints as "null".
		String warning = String.format("You're using the deprecated %s attr, " +
				"please switch over to %s", oldAttrName, newAttrName);
		// Logged at warn level under the fixed tag "PullToRefresh", so filter logcat by that tag.
		Log.w("PullToRefresh", warning);
	}

}
