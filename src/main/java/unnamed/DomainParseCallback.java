/*
 * Runs when server selection finishes: marks the pool initialized, picks the next server using the
 * stored last-server flag, and notifies status 7 only if one was found. It always calls
 * connectToServer, which, given null, just closes any hq session.
 */
package unnamed;

public class DomainParseCallback implements ServerManager2.InitCallback {
    public final InitConnectCallback initCallback;

    public DomainParseCallback(InitConnectCallback initConnectCallback) {
        this.initCallback = initConnectCallback;
    }

    @Override
    public void onReady() {
        Logger10.info("AM_NET", "SocketConnectionPool_initConnect$goNextSuccess$onCallback(): " +
                "dns finish and start to connect");
        SocketConnectionPool.setServerInitialized(initCallback.connectionPool, true);
        ServerAddress2 serverInfo = SocketConnectionPool.getNextServerInfo(initCallback.connectionPool, initCallback.connectLastServer);
        if (serverInfo != null) {
            SocketConnectionPool.dispatchStatusChange(initCallback.connectionPool, 0, 7);
        }
        initCallback.connectionPool.connectToServer(serverInfo);
    }
}
