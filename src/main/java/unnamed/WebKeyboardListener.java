package unnamed;

/**
 * Listener for the soft keyboard of a tab web view (TabBrower holds one); its callers name no
 * member of it.
 */
public interface WebKeyboardListener {
}
