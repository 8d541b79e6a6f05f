/*
 * Declares one callback that receives a message string and a byte array.
 */
package unnamed;

public interface SystemMessageListener {
    public void onSystemMessage(String message, byte[] data);
}
