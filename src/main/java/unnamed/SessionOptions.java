package unnamed;

/**
 * The server-list listener CommunicationLifecycle hands to SocketConnectionPool.updateServerListener;
 * ServerManager2.ServerListener declares no members.
 */
public class SessionOptions implements ServerManager2.ServerListener {
}
