/*
 * Socket listener that reacts only to failures. When enabled, it disconnects the manager's client,
 * marks the manager closed and schedules a reconnect; every other callback does nothing.
 */
package unnamed;

public class FailureCallback implements SocketListener {
    public final ReconnectManager manager;

    public final boolean handleFailure;


    public FailureCallback(ReconnectManager manager, boolean handleFailure) {
        this.manager = manager;
        this.handleFailure = handleFailure;
    }


    @Override
    public void onMessage(String str, ByteStream byteString) throws Exception {

    }

    @Override
    public void onFailure(Throwable e) {
        // When false, failures are ignored and no reconnect is scheduled.
        if (handleFailure) {
            manager.client.disconnect(true);
            ReconnectManager.setClosed(manager, true);
            ReconnectManager.scheduleReconnect(manager);
        }
    }

    @Override
    public void onConnected(ConnectionInfo info) {

    }

    @Override
    public void onClosed(boolean closed, String reason) {

    }
}
