/*
 * Receives the result of the network check started by SocketConnectionPool.initConnect. On success
 * it clears the failure flag, sets status 6, notifies status 12 and starts server selection,
 * handing over a DomainParseCallback that connects afterwards. On failure it sets initFailed, so a
 * later network event can retry, and notifies status 1.
 */
package unnamed;

public class InitConnectCallback implements NetworkTypeHelper.Callback {
   public final SocketConnectionPool connectionPool;
    public final boolean connectLastServer;

    public InitConnectCallback(SocketConnectionPool socketConnectionPool, boolean isConnectLastServer) {
        connectionPool = socketConnectionPool;
        connectLastServer = isConnectLastServer;
    }

    @Override
    public void onSuccess(int networkState) {
        Logger10.info("AM_NET", "SocketConnectionPool_initConnect$goNextSuccess(): " +
                "netType = " + networkState + ", and start domain parser.");
        SocketConnectionPool.setInitFailed(connectionPool, false);
        // Status 6 is one of the values connectToServer accepts, so the connect that follows
        // selection can proceed.
        SocketConnectionPool.applyConnectionStatus(connectionPool, 6);
        SocketConnectionPool.dispatchStatusChange(connectionPool, 0, 12);
        SocketConnectionPool.getServerSelector(connectionPool).initLooperAndRun(new DomainParseCallback(this));
    }

    @Override
    public void onFail() {
        Logger10.warn("AM_NET", "SocketConnectionPool_initConnect$goNextFail(): network is " +
                "invaliable");
        SocketConnectionPool.setInitFailed(connectionPool, true);
        SocketConnectionPool.dispatchStatusChange(connectionPool, 0, 1);
    }
}
