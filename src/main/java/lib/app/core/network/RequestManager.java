package lib.app.core.network;

/**
 * Cancels the screener's quote clients: cancel stops the answers to one client, cancelAll to every
 * client registered with DataCenter.
 */
public final class RequestManager {

    private RequestManager() {
    }

    public static void cancel(DataClient client) {
        DataCenter.unregister(client);
    }

    public static void cancelAll() {
        DataCenter.unregisterAll();
    }
}
