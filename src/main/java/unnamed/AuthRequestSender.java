package unnamed;

/**
 * Sends a session's auth request once its connection is up (registered as "iChannelAuth";
 * SocketConnectionPool calls it with the session type).
 */
public interface AuthRequestSender {
    void sendAuthRequest(int sessionType);
}
