/*
 * Receives a tagged chunk of socket bytes along with its local and remote addresses.
 */
package unnamed;

import java.net.SocketAddress;

public interface SocketDataListener {

    void onSocketData(String tag, SocketAddress localAddress, SocketAddress remoteAddress, byte[] data);
}
