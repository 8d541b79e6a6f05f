/*
 * Callback taking a visibility flag and a user interaction flag.
 */
package unnamed;

public interface VisibilityListener {
	void onVisibilityChanged(boolean visible, boolean userInteraction);
}
