/*
 * Callback that receives a byte payload together with a string tag.
 */
package unnamed;

public interface OnDataReceivedListener {
    void onDataReceived(String tag, byte[] data);
}
