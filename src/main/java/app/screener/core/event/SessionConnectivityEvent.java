package app.screener.core.event;

/**
 * Posted on the default EventBus when the device's network comes or goes
 * (NetworkBroadcastReceiver); the screener's pages reload what they show once it is back.
 */
public class SessionConnectivityEvent {

    private boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
