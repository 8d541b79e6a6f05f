package unnamed;

/**
 * Socket-level status listener registered with SocketConnectionPool.registerStatusListener.
 */
public interface PacketListener {
    void onStatusChange(int sessionType, int status);
}
