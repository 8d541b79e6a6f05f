/*
 * A single-method callback that takes a ConnectionSession and an int index.
 */
package unnamed;

public interface ChangeCallback {
    void onChanged(ConnectionSession session, int index);
}
