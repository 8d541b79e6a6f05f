/*
 * A one-method callback that is handed an sid string.
 */
package unnamed;

public interface SidReceiveListener {
    void onSidReceived(String sid);
}
