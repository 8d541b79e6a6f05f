package unnamed;

/**
 * Told of every connection status change of a session: SocketConnectionPool calls each registered listener
 * with the session type and the new status, and replays the last market-session status to one that joins late.
 */
public interface PacketListener {

    void onStatusChange(int sessionType, int status);
}
